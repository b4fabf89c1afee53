/*
 * Adds a VersionCheck to OneCabApiResponse. With no @SerializedName, Gson's default naming reads
 * it from the "version" key.
 */
package com.eldetec.oorcab.user.http.response;

import com.eldetec.oorcab.user.models.VersionCheck;

public class VersionCheckResponse extends OneCabApiResponse{

    private VersionCheck version;

    public VersionCheck getVersion() {
        return version;
    }

    public void setVersion(VersionCheck version) {
        this.version = version;
    }
}
