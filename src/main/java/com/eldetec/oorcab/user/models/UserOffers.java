/*
 * Holds one offer record as public String fields with accessors that only assign or return them.
 * Amounts, percentages, use counts, eligibility values and the promo start and end dates and times
 * are all text. Parsing, date comparison and any discount arithmetic therefore happen outside this
 * class. Several fields (offer_id, oap_id, offer_type_id, role_id, is_offer_eligible) are declared
 * between the accessors rather than at the top, which Java treats the same as the others.
 */
package com.eldetec.oorcab.user.models;

public class UserOffers {

	/**
	 * Several fields share each declaration line, and every one of them has its own getter and
	 * setter below.
	 */
	public String id, name,offer_type;
	/**
	 * amount and percentage are both Strings, and nothing here says which applies. A caller
	 * reading them must parse them and handle null or empty text.
	 */
	public String descriptions,city_id,cab_type_id,amount,percentage,from;
	/**
	 * Promo dates and times are split into separate date and time Strings, so a full start or end
	 * moment has to be assembled from two fields by the caller.
	 */
	public String start_time,to,end_time,promo_end_time,promo_end_date,promo_start_time,promo_start_date;
	/**
	 * usecount and offer_use_count are two distinct fields with their own accessors, and this
	 * class does not keep them in step.
	 */
	public String status,created_at,updated_at,role_type,usecount,imageurl, unique_ref, spl_area_id,offer_use_count,get_eligible_user_specific_offer;
	public String eligible_offer;

	public String getOffer_id() {
		return offer_id;
	}

	public void setOffer_id(String offer_id) {
		this.offer_id = offer_id;
	}

	public String offer_id;

	public String getOap_id() {
		return oap_id;
	}

	public void setOap_id(String oap_id) {
		this.oap_id = oap_id;
	}

	public String oap_id;

	public String getOffer_type_id() {
		return offer_type_id;
	}

	public void setOffer_type_id(String offer_type_id) {
		this.offer_type_id = offer_type_id;
	}

	public String offer_type_id;

	public String getRole_id() {
		return role_id;
	}

	public void setRole_id(String role_id) {
		this.role_id = role_id;
	}

	public String role_id;


	public String getIs_offer_eligible() {
		return is_offer_eligible;
	}

	public void setIs_offer_eligible(String is_offer_eligible) {
		this.is_offer_eligible = is_offer_eligible;
	}

	/**
	 * Like eligible_offer and get_eligible_user_specific_offer, this eligibility value is a String
	 * rather than a boolean, so whoever fills it sets its accepted spellings.
	 */
	public String is_offer_eligible;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOffer_type() {
		return offer_type;
	}

	public void setOffer_type(String offer_type) {
		this.offer_type = offer_type;
	}

	public String getDescriptions() {
		return descriptions;
	}

	public void setDescriptions(String descriptions) {
		this.descriptions = descriptions;
	}

	public String getCity_id() {
		return city_id;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
	}

	public String getCab_type_id() {
		return cab_type_id;
	}

	public void setCab_type_id(String cab_type_id) {
		this.cab_type_id = cab_type_id;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getPercentage() {
		return percentage;
	}

	public void setPercentage(String percentage) {
		this.percentage = percentage;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getPromo_end_time() {
		return promo_end_time;
	}

	public void setPromo_end_time(String promo_end_time) {
		this.promo_end_time = promo_end_time;
	}

	public String getPromo_end_date() {
		return promo_end_date;
	}

	public void setPromo_end_date(String promo_end_date) {
		this.promo_end_date = promo_end_date;
	}

	public String getPromo_start_time() {
		return promo_start_time;
	}

	public void setPromo_start_time(String promo_start_time) {
		this.promo_start_time = promo_start_time;
	}

	public String getPromo_start_date() {
		return promo_start_date;
	}

	public void setPromo_start_date(String promo_start_date) {
		this.promo_start_date = promo_start_date;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getUpdated_at() {
		return updated_at;
	}

	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}

	public String getRole_type() {
		return role_type;
	}

	public void setRole_type(String role_type) {
		this.role_type = role_type;
	}

	public String getUsecount() {
		return usecount;
	}

	public void setUsecount(String usecount) {
		this.usecount = usecount;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public String getUnique_ref() {
		return unique_ref;
	}

	public void setUnique_ref(String unique_ref) {
		this.unique_ref = unique_ref;
	}

	public String getSpl_area_id() {
		return spl_area_id;
	}

	public void setSpl_area_id(String spl_area_id) {
		this.spl_area_id = spl_area_id;
	}

	public String getOffer_use_count() {
		return offer_use_count;
	}

	public void setOffer_use_count(String offer_use_count) {
		this.offer_use_count = offer_use_count;
	}

	/**
	 * The getter name repeats "get" because it is built directly from the field name
	 * get_eligible_user_specific_offer.
	 */
	public String getGet_eligible_user_specific_offer() {
		return get_eligible_user_specific_offer;
	}

	public void setGet_eligible_user_specific_offer(String get_eligible_user_specific_offer) {
		this.get_eligible_user_specific_offer = get_eligible_user_specific_offer;
	}

	public String getEligible_offer() {
		return eligible_offer;
	}

	public void setEligible_offer(String eligible_offer) {
		this.eligible_offer = eligible_offer;
	}
}
