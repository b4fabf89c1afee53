/*
 * Holds one upload URL string that starts out null. It is written through setUploadurl and read
 * through getUploadurl.
 */
package com.eldetec.oorcab.user.http.success;

public class PictureUploadSuccess {
    private String uploadurl;

    public PictureUploadSuccess() {
        uploadurl = uploadurl;
    }

    public String getUploadurl() {
        return uploadurl;
    }

    public void setUploadurl(String uploadurl) {
        this.uploadurl = uploadurl;
    }
}
