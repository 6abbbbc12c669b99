/*
 * Holds one set of settings values as an immutable Kotlin data class, with no behavior beyond the
 * generated equals, hashCode, toString, copy and componentN functions.
 */
package com.daldavel.screens.settings.movoplus.models

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * named arguments, and readers must handle null for each field. Most text fields come paired with
 * an _ar-suffixed counterpart. The Int fields have no range check, so any Int value or null is
 * accepted.
 */
data class SettingItemsModel(val id: Int? = null,
                             val name: String? = null,
                             val name_ar: String? = null,
                             val phone: String? = null,
                             val privacy: String? = null,
                             val privacy_ar: String? = null,
                             val terms: String? = null,
                             val terms_ar: String? = null,
                             val loyality_card_tc:String?=null,
                             val loaylity_card_tc_ar:String?=null,
                             val movo_pay_fatora: Int? = null,
                             val movo_pay_mtn: Int? = null,
                             val movo_pay_epay: Int? = null,
                             val app_splash: Int? = null,
                             val fatro_free_delivery: Int? = null,
                             val mtn_free_delivery: Int? = null,
                             val epay_free_delivery: Int? = null,
                             val delivery_instruction: String? = null,
                             val delivery_instruction_ar: String? = null,
                             val delivery_instruction_title: String? = null,
                             val delivery_instruction_title_ar: String? = null,
                             val use_area: Int? = null,
                             val main_app_msg: String? = null,
                             val main_app_msg_ar: String? = null,
                             val google_api_key:String?=null,
                             val popup_url:String?=null,
                             val popup_flag: Int? = null)
