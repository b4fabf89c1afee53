/*
 * Gson-mapped profile update payload with name, email, gender, birthday, favourite sports, mobile,
 * profile picture, play-for, a pro sport id and a telephone number. Some fields have only setters,
 * which still works because Gson reads fields directly.
 */
package com.eldetec.oorcab.user.http.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileUpdateRequest {

    /**
     * fullName, email, gender and birthDay have setters but no getters in this class.
     */
    @SerializedName("full_name")
    private String fullName;

    @SerializedName("email")
    private String email;

    @SerializedName("gender")
    private String gender;

    @SerializedName("birthday")
    private String birthDay;

    /**
     * Serialized as a JSON array of integers in list order. A null list is omitted under Gson
     * defaults.
     */
    @SerializedName("fav_sports")
    private List<Integer> favSports;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("profile_pic")
    private String profilepic;

    /**
     * playFor is written as "play_for", and the field is declared after its accessors.
     */
    public String getPlayFor() {
        return playFor;
    }

    public void setPlayFor(String playFor) {
        this.playFor = playFor;
    }

    @SerializedName("play_for")
    private String playFor;



    /**
     * A boxed Integer, so leaving it unset omits "prosportid" instead of sending 0.
     */
    @SerializedName("prosportid")
    private Integer prosportid;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * telephone and mobile are separate keys, so setting one does not fill the other.
     */
    @SerializedName("telephone")
    private String telephone;

    public void setFullName(final String fullName) {
        this.fullName = fullName;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setBirthDay(final String birthDay) {
        this.birthDay = birthDay;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    public void setFavSports(final List<Integer> favSports) {
        this.favSports = favSports;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getProsportid() {
        return prosportid;
    }

    public void setProsportid(Integer prosportid) {
        this.prosportid = prosportid;
    }


    public String getProfilepic() {
        return profilepic;
    }

    public void setProfilepic(String profilepic) {
        this.profilepic = profilepic;
    }
}
