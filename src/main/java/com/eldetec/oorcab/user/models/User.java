/*
 * The signed-in user's profile as Gson reads it, behind read-only getters. AccountUtils stores and
 * reloads it as JSON, and ConversionUtils turns it into a string, both using the annotated keys
 * such as user_id.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * This is an int, so an absent user_id reads as 0.
     */
    @SerializedName("user_id")
    private int userId;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("email")
    private String email;

    @SerializedName("telephone")
    private String telephone;

    @SerializedName("gender")
    private String gender;

    @SerializedName("profile_pic")
    private String profilePic;

    public int getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getGender() {
        return gender;
    }

    public String getProfilePic() {
        return profilePic;
    }
}
