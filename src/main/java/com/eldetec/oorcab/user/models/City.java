/*
 * Gson-mapped cab offering for a city, with ids, group, service flags, status, timestamps, type,
 * icon, traveller count and a description. Every field carries @Expose, so the class maps the same
 * way whether or not Gson is built to skip fields without that annotation. All numeric fields
 * except rental are boxed Integers, so a missing key reads back as null. Its accessors hold no
 * logic.
 */
package com.eldetec.oorcab.user.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class City {
    /**
     * Boxed Integer: unboxing a null getter result into int throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("cab_type_id")
    @Expose
    private Integer cabTypeId;
    @SerializedName("city_id")
    @Expose
    private Integer cityId;
    @SerializedName("plan_id")
    @Expose
    private Integer planId;
    /**
     * Filled from the JSON key group.
     */
    @SerializedName("group")
    @Expose
    private Integer group;
    @SerializedName("regular")
    @Expose
    private Integer regular;
    /**
     * Unlike the other numeric fields, rental is a primitive int, so a missing key reads as 0
     * rather than null.
     */
    @SerializedName("rental")
    @Expose
    private int rental;
    /**
     * Mapped from the JSON key rental_shedule, spelled exactly that way, while the Java name is
     * rentalShedule.
     */
    @SerializedName("rental_shedule")
    @Expose
    private Integer rentalShedule;
    @SerializedName("schedule")
    @Expose
    private Integer schedule;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * The created and updated timestamps are kept as raw strings; nothing here parses them.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("icon")
    @Expose
    private String icon;
    /**
     * Read from traveller_count; null when the key is absent.
     */
    @SerializedName("traveller_count")
    @Expose
    private Integer travellerCount;
    /**
     * Filled from the JSON key desc.
     */
    @SerializedName("desc")
    @Expose
    private String desc;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCabTypeId() {
        return cabTypeId;
    }

    public void setCabTypeId(Integer cabTypeId) {
        this.cabTypeId = cabTypeId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }

    public Integer getGroup() {
        return group;
    }

    public void setGroup(Integer group) {
        this.group = group;
    }

    public Integer getRegular() {
        return regular;
    }

    public void setRegular(Integer regular) {
        this.regular = regular;
    }

    /**
     * Returns a primitive, so callers cannot tell a missing rental value from an explicit 0.
     */
    public int getRental() {
        return rental;
    }

    public void setRental(int rental) {
        this.rental = rental;
    }

    public Integer getRentalShedule() {
        return rentalShedule;
    }

    public void setRentalShedule(Integer rentalShedule) {
        this.rentalShedule = rentalShedule;
    }

    public Integer getSchedule() {
        return schedule;
    }

    public void setSchedule(Integer schedule) {
        this.schedule = schedule;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Integer getTravellerCount() {
        return travellerCount;
    }

    public void setTravellerCount(Integer travellerCount) {
        this.travellerCount = travellerCount;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
