package com.daldavel;

public final class R {
  private R() {}

  public static final class color {
    public static final int background_gray=0x7f05001f;

    public static final int background_gray_200=0x7f050020;

    public static final int black=0x7f050023;

    public static final int black_30=0x7f050024;

    public static final int bottom_nav_color=0x7f050025;

    public static final int dark_green=0x7f05003d;

    public static final int gray_color=0x7f05006e;

    public static final int gray_f1=0x7f05006f;

    public static final int header_color=0x7f050070;

    public static final int light_blue_alpha_10=0x7f050073;

    public static final int light_green=0x7f050074;

    public static final int light_yellow_color=0x7f050075;

    public static final int light_yellow_color_80=0x7f050076;

    public static final int lighter_gray=0x7f050077;

    public static final int lightest_gray=0x7f050078;

    public static final int map_allow_color=0x7f0501c0;

    public static final int map_restrict_color=0x7f0501c1;

    public static final int mart_dusty=0x7f0501c2;

    public static final int only_black=0x7f050265;

    public static final int only_purple_color=0x7f050266;

    public static final int only_white=0x7f050267;

    public static final int orange_color=0x7f050268;

    public static final int purple_color=0x7f050284;

    public static final int purple_light=0x7f050285;

    public static final int purple_yellow_color=0x7f050286;

    public static final int red=0x7f0503de;

    public static final int sky_blue=0x7f0503e7;

    public static final int sky_blue_alpha_10=0x7f0503e8;

    public static final int sky_blue_alpha_20=0x7f0503e9;

    public static final int teal_200=0x7f0503f0;

    public static final int teal_700=0x7f0503f1;

    public static final int transparent=0x7f0503f5;

    public static final int white=0x7f0503f6;

    public static final int white_60=0x7f0503f7;

    public static final int white_gray_color=0x7f0503f8;

    public static final int yellow_black_color=0x7f0503f9;

    public static final int yellow_button_stroke_color=0x7f0503fa;

    public static final int yellow_color=0x7f0503fb;

    public static final int yellow_dark_10=0x7f0503fc;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin=0x7f060051;

    public static final int activity_vertical_margin=0x7f060052;

    public static final int app_bar_height=0x7f060053;

    public static final int fab_margin=0x7f060094;

    public static final int text_margin=0x7f06028b;

    private dimen() {}
  }

  public static final class drawable {
    public static final int active_favourite=0x7f070074;

    public static final int add_money_box_background=0x7f070075;

    public static final int add_to_cart_bg=0x7f070076;

    public static final int border_rectangle=0x7f07007b;

    public static final int bottom_nav_browse_selector=0x7f07007c;

    public static final int bottom_nav_home_selector=0x7f07007d;

    public static final int bottom_nav_orders_selector=0x7f07007e;

    public static final int bottom_nav_setting_selector=0x7f07007f;

    public static final int btn_light_yellow_rounded_corner=0x7f070084;

    public static final int btn_only_yellow_rounded_corner=0x7f070085;

    public static final int btn_yellow_circle_corner=0x7f07008a;

    public static final int btn_yellow_rounded_corner=0x7f07008b;

    public static final int button_add_cart=0x7f07008c;

    public static final int button_order_value=0x7f07008d;

    public static final int checkbox_selector=0x7f07008f;

    public static final int circle_only_yellow=0x7f070090;

    public static final int circle_purple_stroke=0x7f070091;

    public static final int circle_shape=0x7f070092;

    public static final int circle_shape_dark_gray=0x7f070093;

    public static final int circle_white=0x7f070094;

    public static final int circle_white_gray=0x7f070095;

    public static final int circle_white_stroke_purple_bg=0x7f070096;

    public static final int circle_white_stroke_purple_bg_with_gap=0x7f070097;

    public static final int circle_yellow=0x7f070098;

    public static final int circular_progress_bar=0x7f070099;

    public static final int count_item_circle=0x7f0700ad;

    public static final int delete_item=0x7f0700ae;

    public static final int delivery_bg_stroke=0x7f0700af;

    public static final int edit_text_border=0x7f0700b5;

    public static final int epay_payment=0x7f0700b6;

    public static final int gray_rounded_corner=0x7f0701b2;

    public static final int gray_rounded_corner_left=0x7f0701b3;

    public static final int gray_stroke_rounded_corner=0x7f0701b4;

    public static final int ic_add=0x7f0701b5;

    public static final int ic_add_cart_circle=0x7f0701b6;

    public static final int ic_alert=0x7f0701b7;

    public static final int ic_arrow_back=0x7f0701b8;

    public static final int ic_arrow_down=0x7f0701b9;

    public static final int ic_arrow_forward=0x7f0701bb;

    public static final int ic_arrow_forward_ios=0x7f0701bc;

    public static final int ic_avtar=0x7f0701bd;

    public static final int ic_bike=0x7f0701bf;

    public static final int ic_browse_bottom_nav=0x7f0701c0;

    public static final int ic_browse_disable_bottom_nav=0x7f0701c1;

    public static final int ic_calendar_movo_plus=0x7f0701c2;

    public static final int ic_chat=0x7f0701c3;

    public static final int ic_check_mark_circle_fill=0x7f0701c4;

    public static final int ic_checkbox_checked=0x7f0701c5;

    public static final int ic_checkbox_unchecked=0x7f0701c6;

    public static final int ic_circle_plus_major=0x7f0701c7;

    public static final int ic_cross=0x7f0701ca;

    public static final int ic_cross_rounded_fill=0x7f0701cb;

    public static final int ic_dashboard_black_24dp=0x7f0701cc;

    public static final int ic_delete=0x7f0701cd;

    public static final int ic_error=0x7f0701ce;

    public static final int ic_fast_delivery=0x7f0701cf;

    public static final int ic_favourite_setting=0x7f0701d0;

    public static final int ic_filter=0x7f0701d1;

    public static final int ic_flower=0x7f0701d2;

    public static final int ic_get_help_setting=0x7f0701d3;

    public static final int ic_grid=0x7f0701d4;

    public static final int ic_home_black_24dp=0x7f0701d5;

    public static final int ic_invite=0x7f0701d6;

    public static final int ic_language_setting=0x7f0701d8;

    public static final int ic_largre_view=0x7f0701d9;

    public static final int ic_launcher_background=0x7f0701da;

    public static final int ic_launcher_foreground=0x7f0701db;

    public static final int ic_location=0x7f0701dc;

    public static final int ic_location_setting=0x7f0701dd;

    public static final int ic_location_small=0x7f0701de;

    public static final int ic_logout_setting=0x7f0701df;

    public static final int ic_loyalty_card_active_black=0x7f0701e0;

    public static final int ic_loyalty_card_active_white=0x7f0701e1;

    public static final int ic_loyalty_card_inactive_black=0x7f0701e2;

    public static final int ic_loyalty_card_inactive_white=0x7f0701e3;

    public static final int ic_map_marker_movo=0x7f0701e7;

    public static final int ic_map_marker_user=0x7f0701e8;

    public static final int ic_min_amount=0x7f0701e9;

    public static final int ic_min_order_value=0x7f0701ea;

    public static final int ic_movo_bottom_disable_nav=0x7f0701eb;

    public static final int ic_movo_bottom_nav=0x7f0701ec;

    public static final int ic_movo_pay_setting=0x7f0701ed;

    public static final int ic_movo_plus=0x7f0701ee;

    public static final int ic_my_location=0x7f0701f3;

    public static final int ic_nav_browse=0x7f0701f4;

    public static final int ic_nav_home=0x7f0701f5;

    public static final int ic_nav_orders=0x7f0701f6;

    public static final int ic_nav_setting=0x7f0701f7;

    public static final int ic_no_order=0x7f0701f8;

    public static final int ic_no_voucher=0x7f0701f9;

    public static final int ic_notification_active=0x7f0701fa;

    public static final int ic_notifications_black_24dp=0x7f0701fb;

    public static final int ic_order_delivered=0x7f0701fc;

    public static final int ic_order_in_kitchen=0x7f0701fd;

    public static final int ic_order_on_the_way=0x7f0701fe;

    public static final int ic_order_placed=0x7f0701ff;

    public static final int ic_order_received=0x7f070200;

    public static final int ic_orders_bottom_nav=0x7f070201;

    public static final int ic_orders_disable_bottom_nav=0x7f070202;

    public static final int ic_phone=0x7f070203;

    public static final int ic_pickup_on_way=0x7f070204;

    public static final int ic_plus_member=0x7f070205;

    public static final int ic_polygon=0x7f070206;

    public static final int ic_privacy_policy=0x7f070207;

    public static final int ic_profile=0x7f070208;

    public static final int ic_recommended=0x7f070209;

    public static final int ic_refund=0x7f07020a;

    public static final int ic_remove_cart_circle=0x7f07020b;

    public static final int ic_reorder=0x7f07020c;

    public static final int ic_reward_setting=0x7f07020d;

    public static final int ic_rewards=0x7f07020e;

    public static final int ic_right_mark=0x7f07020f;

    public static final int ic_search=0x7f070210;

    public static final int ic_settings_bottom_nav=0x7f070211;

    public static final int ic_settings_disable_bottom_nav=0x7f070212;

    public static final int ic_sort=0x7f070213;

    public static final int ic_special_offer_movo_plus=0x7f070214;

    public static final int ic_star=0x7f070215;

    public static final int ic_star_fill=0x7f070216;

    public static final int ic_take_away=0x7f070217;

    public static final int ic_theme=0x7f070218;

    public static final int ic_timer=0x7f070219;

    public static final int ic_voucher_setting=0x7f07021a;

    public static final int ic_wallet=0x7f07021b;

    public static final int ic_wallet_new=0x7f07021c;

    public static final int ic_watch_later=0x7f07021d;

    public static final int ic_watch_offer=0x7f07021e;

    public static final int image_fatora=0x7f07021f;

    public static final int img_1=0x7f070220;

    public static final int img_welcome_screen=0x7f070221;

    public static final int light_blue_circle=0x7f070222;

    public static final int light_yellow_rounded_corner=0x7f070223;

    public static final int light_yellow_with_yellow_stroke_rounded_corner=0x7f070224;

    public static final int loyalty=0x7f070225;

    public static final int loyalty_setting=0x7f070226;

    public static final int movo_logo=0x7f070239;

    public static final int movo_mall=0x7f07023a;

    public static final int movo_pay_banner=0x7f07023b;

    public static final int movo_plus_logo=0x7f07023c;

    public static final int movomart=0x7f07023d;

    public static final int mtn_logo=0x7f07023e;

    public static final int offer_bg_box=0x7f070271;

    public static final int offer_bg_purple_complete=0x7f070272;

    public static final int offer_bg_yellow_complete=0x7f070273;

    public static final int offer_label_background=0x7f070274;

    public static final int offer_label_background_ar=0x7f070275;

    public static final int place_holder_dark_with_bg=0x7f070276;

    public static final int place_holder_with_bg=0x7f070277;

    public static final int progress_bar_active=0x7f07027c;

    public static final int progress_bar_inactive=0x7f07027d;

    public static final int progress_circle_active=0x7f07027e;

    public static final int progress_circle_inactive=0x7f07027f;

    public static final int pure_natural=0x7f070280;

    public static final int purple_cart_item_circle=0x7f070281;

    public static final int purple_rounded_corner=0x7f070282;

    public static final int purple_rounded_corner_15=0x7f070283;

    public static final int purple_stroke_only_border=0x7f070284;

    public static final int purple_stroke_rounded_corner=0x7f070285;

    public static final int purple_stroke_rounded_corner_withbg=0x7f070286;

    public static final int rounded_top_corners=0x7f07028b;

    public static final int rounded_top_corners_with_layer=0x7f07028c;

    public static final int search_background=0x7f07028d;

    public static final int sky_blue_rounded_corner=0x7f07028e;

    public static final int sky_blue_rounded_corner_order_details=0x7f07028f;

    public static final int sky_blue_with_border_rounded_corner=0x7f070290;

    public static final int splash_screen_img=0x7f070291;

    public static final int splash_screen_img1=0x7f070292;

    public static final int splash_screen_img3=0x7f070293;

    public static final int splash_screen_img4=0x7f070294;

    public static final int toast_bg=0x7f070296;

    public static final int toast_bg_success=0x7f070297;

    public static final int toast_cross=0x7f070298;

    public static final int white_gray_rounded_corner=0x7f07029b;

    public static final int white_rounded_corner=0x7f07029c;

    private drawable() {}
  }

  public static final class font {
    public static final int arabic=0x7f080000;

    public static final int english=0x7f080001;

    public static final int noto_sans_arabic_black=0x7f080002;

    public static final int noto_sans_arabic_bold=0x7f080003;

    public static final int noto_sans_arabic_extra_bold=0x7f080004;

    public static final int noto_sans_arabic_extra_light=0x7f080005;

    public static final int noto_sans_arabic_light=0x7f080006;

    public static final int noto_sans_arabic_medium=0x7f080007;

    public static final int noto_sans_arabic_regular=0x7f080008;

    public static final int noto_sans_arabic_semi_bold=0x7f080009;

    public static final int noto_sans_arabic_thin=0x7f08000a;

    public static final int rubik_black=0x7f08000b;

    public static final int rubik_black_italic=0x7f08000c;

    public static final int rubik_bold=0x7f08000d;

    public static final int rubik_bold_italic=0x7f08000e;

    public static final int rubik_extra_bold=0x7f08000f;

    public static final int rubik_extra_bold_italic=0x7f080010;

    public static final int rubik_italic=0x7f080011;

    public static final int rubik_light=0x7f080012;

    public static final int rubik_light_italic=0x7f080013;

    public static final int rubik_medium=0x7f080014;

    public static final int rubik_medium_italic=0x7f080015;

    public static final int rubik_regular=0x7f080016;

    public static final int rubik_semi_bold=0x7f080017;

    public static final int rubik_semi_bold_italic=0x7f080018;

    private font() {}
  }

  public static final class id {
    public static final int action_navBrowse_to_navMovoMall=0x7f090086;

    public static final int action_navBrowse_to_navMovoMart=0x7f090087;

    public static final int action_navBrowse_to_restaurant_fragment=0x7f090088;

    public static final int action_navHome_self=0x7f090089;

    public static final int action_navHome_to_navMovoMall=0x7f09008a;

    public static final int action_navHome_to_navMovoMart=0x7f09008b;

    public static final int action_navHome_to_restaurant_fragment=0x7f09008c;

    public static final int action_navMovoMall_to_navBrowse=0x7f09008d;

    public static final int action_navMovoMall_to_navHome=0x7f09008e;

    public static final int action_navMovoMall_to_navRestaurant=0x7f09008f;

    public static final int action_navMovoMart_to_navBrowse=0x7f090090;

    public static final int action_navMovoMart_to_navHome=0x7f090091;

    public static final int action_navRestaurant_to_navMovoMart=0x7f090092;

    public static final int action_restaurant_fragment_to_navBrowse=0x7f090093;

    public static final int action_restaurant_fragment_to_navHome=0x7f090094;

    public static final int action_restaurant_fragment_to_navMovoMall=0x7f090095;

    public static final int action_settings=0x7f090096;

    public static final int add=0x7f09009a;

    public static final int addMinusOption=0x7f09009b;

    public static final int anim_toolbar=0x7f0900a5;

    public static final int appbar=0x7f0900aa;

    public static final int bottomNav=0x7f0900ba;

    public static final int bottomSpace=0x7f0900bb;

    public static final int bottomViewDishes=0x7f0900bc;

    public static final int bottomViewRestaurant=0x7f0900bd;

    public static final int btAdd=0x7f0900c2;

    public static final int btAddItems=0x7f0900c3;

    public static final int btAddMoney=0x7f0900c4;

    public static final int btAddToCart=0x7f0900c5;

    public static final int btApply=0x7f0900c6;

    public static final int btBack=0x7f0900c7;

    public static final int btCancel=0x7f0900c8;

    public static final int btCompleted=0x7f0900c9;

    public static final int btConfirm=0x7f0900ca;

    public static final int btDelivery=0x7f0900cb;

    public static final int btDishes=0x7f0900cc;

    public static final int btEnableNotification=0x7f0900cd;

    public static final int btExisting=0x7f0900ce;

    public static final int btFindFood=0x7f0900cf;

    public static final int btMakePayment=0x7f0900d0;

    public static final int btNegative=0x7f0900d1;

    public static final int btNext=0x7f0900d2;

    public static final int btOrderNow=0x7f0900d3;

    public static final int btPayNow=0x7f0900d4;

    public static final int btPickup=0x7f0900d5;

    public static final int btPositive=0x7f0900d6;

    public static final int btReasons=0x7f0900d7;

    public static final int btRemove=0x7f0900d8;

    public static final int btRestaurant=0x7f0900d9;

    public static final int btSignUp=0x7f0900da;

    public static final int btSkipNow=0x7f0900db;

    public static final int btSubmit=0x7f0900dc;

    public static final int btSubmitVoucher=0x7f0900dd;

    public static final int btUpdate=0x7f0900de;

    public static final int btVouchers=0x7f0900df;

    public static final int btnCheckout=0x7f0900e0;

    public static final int btnDeleteAccount=0x7f0900e1;

    public static final int btn_order_value=0x7f0900e2;

    public static final int btn_update_tip=0x7f0900e3;

    public static final int calendarView=0x7f0900e6;

    public static final int cancel_action=0x7f0900e8;

    public static final int cardAdjustPin=0x7f0900ea;

    public static final int cardCurrentLocation=0x7f0900eb;

    public static final int cardDeliveryAmazing=0x7f0900ec;

    public static final int cardDeliveryBad=0x7f0900ed;

    public static final int cardDeliveryGood=0x7f0900ee;

    public static final int cardDriverAmazing=0x7f0900ef;

    public static final int cardDriverGood=0x7f0900f0;

    public static final int cardDriverNotBad=0x7f0900f1;

    public static final int cardImage=0x7f0900f2;

    public static final int cardLogo=0x7f0900f3;

    public static final int cardMap=0x7f0900f4;

    public static final int cardParent=0x7f0900f5;

    public static final int cardPin=0x7f0900f6;

    public static final int cardPunch=0x7f0900f7;

    public static final int cardStoreAmazing=0x7f0900f8;

    public static final int cardStoreBad=0x7f0900f9;

    public static final int cardStoreGood=0x7f0900fa;

    public static final int card_loyalty_card=0x7f0900fc;

    public static final int cbArabic=0x7f0900fe;

    public static final int cbCash=0x7f0900ff;

    public static final int cbEnglish=0x7f090100;

    public static final int cbEpay=0x7f090101;

    public static final int cbFatora=0x7f090102;

    public static final int cbMtn=0x7f090103;

    public static final int ccp=0x7f090104;

    public static final int checkbox_title=0x7f090115;

    public static final int checkoutList=0x7f090117;

    public static final int clCardType=0x7f09011a;

    public static final int clDriverView=0x7f09011b;

    public static final int clLoyalty=0x7f09011c;

    public static final int clOffer=0x7f09011d;

    public static final int clParent=0x7f09011e;

    public static final int clRecentItem=0x7f09011f;

    public static final int collapsing_toolbar=0x7f090126;

    public static final int constraintLayout=0x7f09012a;

    public static final int container=0x7f09012b;

    public static final int coordinator=0x7f090130;

    public static final int count=0x7f090132;

    public static final int custom_toast_text=0x7f090139;

    public static final int deliveryFee=0x7f090141;

    public static final int deliveryOptions=0x7f090142;

    public static final int deliveryTimeLayout=0x7f090143;

    public static final int disPrice=0x7f09014f;

    public static final int divider=0x7f090155;

    public static final int divider1=0x7f090156;

    public static final int divider10=0x7f090157;

    public static final int divider11=0x7f090158;

    public static final int divider12=0x7f090159;

    public static final int divider13=0x7f09015a;

    public static final int divider14=0x7f09015b;

    public static final int divider15=0x7f09015c;

    public static final int divider16=0x7f09015d;

    public static final int divider2=0x7f09015e;

    public static final int divider3=0x7f09015f;

    public static final int divider4=0x7f090160;

    public static final int divider5=0x7f090161;

    public static final int divider6=0x7f090162;

    public static final int divider7=0x7f090163;

    public static final int divider8=0x7f090164;

    public static final int divider9=0x7f090165;

    public static final int dividerBetween=0x7f090166;

    public static final int ed_enter_tip=0x7f090174;

    public static final int elAddons=0x7f090177;

    public static final int elSize=0x7f090178;

    public static final int end=0x7f09017b;

    public static final int etAddressName=0x7f090180;

    public static final int etAmount=0x7f090181;

    public static final int etAnyNotes=0x7f090182;

    public static final int etArea=0x7f090183;

    public static final int etBuildingName=0x7f090184;

    public static final int etCancelComment=0x7f090185;

    public static final int etDOB=0x7f090186;

    public static final int etDeliveryComment=0x7f090187;

    public static final int etDeliveryInst=0x7f090188;

    public static final int etDeliveryNotes=0x7f090189;

    public static final int etDob=0x7f09018a;

    public static final int etDriverComment=0x7f09018b;

    public static final int etEmail=0x7f09018c;

    public static final int etFlatFloor=0x7f09018d;

    public static final int etFullName=0x7f09018e;

    public static final int etFulltName=0x7f09018f;

    public static final int etLastName=0x7f090190;

    public static final int etOTP=0x7f090191;

    public static final int etOTP1=0x7f090192;

    public static final int etOTP2=0x7f090193;

    public static final int etOTP3=0x7f090194;

    public static final int etOTP4=0x7f090195;

    public static final int etOTP5=0x7f090196;

    public static final int etPhone=0x7f090197;

    public static final int etSearch=0x7f090198;

    public static final int etStoreComment=0x7f090199;

    public static final int etStreet=0x7f09019a;

    public static final int etVoucher=0x7f09019b;

    public static final int fee=0x7f0901a1;

    public static final int first_range=0x7f0901a6;

    public static final int four_range=0x7f0901b0;

    public static final int fragment=0x7f0901b1;

    public static final int goToCheckout=0x7f0901b8;

    public static final int imageCard=0x7f0901d0;

    public static final int imageView=0x7f0901d1;

    public static final int imageView2=0x7f0901d2;

    public static final int imageView4=0x7f0901d3;

    public static final int imageView6=0x7f0901d4;

    public static final int imageView7=0x7f0901d5;

    public static final int imageView8=0x7f0901d6;

    public static final int imageView9=0x7f0901d7;

    public static final int itemLayout=0x7f0901e3;

    public static final int itemName=0x7f0901e4;

    public static final int itemView=0x7f0901e5;

    public static final int ivAdd=0x7f0901e7;

    public static final int ivArrow=0x7f0901e8;

    public static final int ivArrowAddress=0x7f0901e9;

    public static final int ivArrowCall=0x7f0901ea;

    public static final int ivArrowChat=0x7f0901eb;

    public static final int ivArrowDOB=0x7f0901ec;

    public static final int ivArrowEmail=0x7f0901ed;

    public static final int ivArrowFavourite=0x7f0901ee;

    public static final int ivArrowGetHelp=0x7f0901ef;

    public static final int ivArrowLanguage=0x7f0901f0;

    public static final int ivArrowLogout=0x7f0901f1;

    public static final int ivArrowLoyaltyCard=0x7f0901f2;

    public static final int ivArrowMovoPay=0x7f0901f3;

    public static final int ivArrowMovoPlus=0x7f0901f4;

    public static final int ivArrowName=0x7f0901f5;

    public static final int ivArrowPhone=0x7f0901f6;

    public static final int ivArrowPrivacyPolicy=0x7f0901f7;

    public static final int ivArrowRewards=0x7f0901f8;

    public static final int ivArrowTerm=0x7f0901f9;

    public static final int ivArrowVoucher=0x7f0901fa;

    public static final int ivBack=0x7f0901fb;

    public static final int ivBackBottom=0x7f0901fc;

    public static final int ivBell=0x7f0901fd;

    public static final int ivCall=0x7f0901fe;

    public static final int ivCallDriver=0x7f0901ff;

    public static final int ivCategory=0x7f090200;

    public static final int ivChat=0x7f090201;

    public static final int ivChecked=0x7f090202;

    public static final int ivCross=0x7f090203;

    public static final int ivCrossAddressName=0x7f090204;

    public static final int ivCrossArea=0x7f090205;

    public static final int ivCrossBuilding=0x7f090206;

    public static final int ivCrossDOB=0x7f090207;

    public static final int ivCrossDelInst=0x7f090208;

    public static final int ivCrossEmail=0x7f090209;

    public static final int ivCrossFloor=0x7f09020a;

    public static final int ivCrossFullName=0x7f09020b;

    public static final int ivCrossSearch=0x7f09020c;

    public static final int ivCrossStreet=0x7f09020d;

    public static final int ivFavourite=0x7f09020e;

    public static final int ivFeature=0x7f09020f;

    public static final int ivFilter=0x7f090210;

    public static final int ivGrid=0x7f090211;

    public static final int ivImage=0x7f090212;

    public static final int ivInvite=0x7f090213;

    public static final int ivItemImage=0x7f090214;

    public static final int ivLarge=0x7f090215;

    public static final int ivLocation=0x7f090216;

    public static final int ivLogo=0x7f090217;

    public static final int ivLoyalityCard=0x7f090218;

    public static final int ivLoyalty=0x7f090219;

    public static final int ivMovoBanner=0x7f09021a;

    public static final int ivMovoLogo=0x7f09021b;

    public static final int ivMovoPick=0x7f09021c;

    public static final int ivMovoPlus=0x7f09021d;

    public static final int ivMovoPlusBanner=0x7f09021e;

    public static final int ivNewWallet=0x7f09021f;

    public static final int ivOfferBg=0x7f090220;

    public static final int ivOfferTimer=0x7f090221;

    public static final int ivOrderStatus=0x7f090222;

    public static final int ivPhone=0x7f090223;

    public static final int ivProfile=0x7f090224;

    public static final int ivRemove=0x7f090225;

    public static final int ivReward=0x7f090226;

    public static final int ivRewardArrow=0x7f090227;

    public static final int ivSearch=0x7f090228;

    public static final int ivSplash=0x7f090229;

    public static final int ivStore=0x7f09022a;

    public static final int ivTick=0x7f09022b;

    public static final int ivTime=0x7f09022c;

    public static final int ivTransaction=0x7f09022d;

    public static final int ivWallet=0x7f09022e;

    public static final int iv_movo_logo=0x7f09022f;

    public static final int ivback=0x7f090230;

    public static final int layoutCategory=0x7f090235;

    public static final int layoutOffer=0x7f090236;

    public static final int layoutRepeat=0x7f090237;

    public static final int layoutRestaurant=0x7f090238;

    public static final int layoutStore=0x7f090239;

    public static final int layoutTip=0x7f09023a;

    public static final int layoutVoucher=0x7f09023b;

    public static final int layout_amount=0x7f09023c;

    public static final int layout_pickup=0x7f09023d;

    public static final int layout_save_order=0x7f09023e;

    public static final int layout_voucher=0x7f09023f;

    public static final int leaveAtdoorCard=0x7f090240;

    public static final int llAddress=0x7f09024d;

    public static final int llAmount=0x7f09024e;

    public static final int llBottom=0x7f09024f;

    public static final int llCart=0x7f090250;

    public static final int llDeliveryFees=0x7f090251;

    public static final int llDeliveryType=0x7f090252;

    public static final int llEpay=0x7f090253;

    public static final int llFatora=0x7f090254;

    public static final int llItems=0x7f090255;

    public static final int llMovoPay=0x7f090256;

    public static final int llMtn=0x7f090257;

    public static final int llNoData=0x7f090258;

    public static final int llNoVouchers=0x7f090259;

    public static final int llPunch=0x7f09025a;

    public static final int llSpinner=0x7f09025b;

    public static final int llTimeArrival=0x7f09025c;

    public static final int llTop=0x7f09025d;

    public static final int llTopButtons=0x7f09025e;

    public static final int llType=0x7f09025f;

    public static final int llViews=0x7f090260;

    public static final int llVoucher=0x7f090261;

    public static final int loyalty_card=0x7f090263;

    public static final int map=0x7f090265;

    public static final int mapView=0x7f090266;

    public static final int meetAtDoorCard=0x7f09027f;

    public static final int meetOutsideCard=0x7f090280;

    public static final int min_order_value=0x7f090283;

    public static final int mobile_navigation=0x7f090285;

    public static final int navBrowse=0x7f0902a5;

    public static final int navHome=0x7f0902a6;

    public static final int navMovoMall=0x7f0902a7;

    public static final int navMovoMart=0x7f0902a8;

    public static final int navOrders=0x7f0902a9;

    public static final int navSettings=0x7f0902aa;

    public static final int nav_host_fragment_activity_bottom_screen=0x7f0902ac;

    public static final int nav_view=0x7f0902ae;

    public static final int npDate=0x7f0902c1;

    public static final int npTime=0x7f0902c2;

    public static final int options=0x7f0902c7;

    public static final int parent=0x7f0902cd;

    public static final int pay_layout=0x7f0902d4;

    public static final int pickup_loc=0x7f0902d7;

    public static final int pm=0x7f0902eb;

    public static final int price=0x7f0902f3;

    public static final int progressBar=0x7f0902f4;

    public static final int progressBar1=0x7f0902f5;

    public static final int progressBar2=0x7f0902f6;

    public static final int progressBar3=0x7f0902f7;

    public static final int progressCircle1=0x7f0902f8;

    public static final int progressCircle2=0x7f0902f9;

    public static final int progressCircle3=0x7f0902fa;

    public static final int progressCircle4=0x7f0902fb;

    public static final int radioLayout=0x7f0902ff;

    public static final int range_layout=0x7f090300;

    public static final int range_seekbar=0x7f090301;

    public static final int recent_layout=0x7f090303;

    public static final int recent_searches=0x7f090304;

    public static final int recent_tv=0x7f090305;

    public static final int recyclerView=0x7f090307;

    public static final int repeatLayput=0x7f09030a;

    public static final int restaurantName=0x7f09030b;

    public static final int restaurant_data_layout=0x7f09030c;

    public static final int restaurant_fragment=0x7f09030d;

    public static final int restaurent_search=0x7f09030e;

    public static final int rlAddressName=0x7f090315;

    public static final int rlArea=0x7f090316;

    public static final int rlBuildingName=0x7f090317;

    public static final int rlDOB=0x7f090319;

    public static final int rlDeliveryInstruction=0x7f09031a;

    public static final int rlEmail=0x7f09031b;

    public static final int rlFloor=0x7f09031c;

    public static final int rlFullName=0x7f09031d;

    public static final int rlSearch=0x7f09031e;

    public static final int rlStreet=0x7f09031f;

    public static final int rvActiveOrders=0x7f090325;

    public static final int rvAddresses=0x7f090326;

    public static final int rvAllCategories=0x7f090327;

    public static final int rvCancelReasons=0x7f090328;

    public static final int rvCategories=0x7f090329;

    public static final int rvCategory=0x7f09032a;

    public static final int rvDietaryList=0x7f09032b;

    public static final int rvDrinks=0x7f09032c;

    public static final int rvFavourite=0x7f09032d;

    public static final int rvHealthy=0x7f09032e;

    public static final int rvItem=0x7f09032f;

    public static final int rvItemCategories=0x7f090330;

    public static final int rvItems=0x7f090331;

    public static final int rvLoyalityCard=0x7f090332;

    public static final int rvLoyaltyCardItems=0x7f090333;

    public static final int rvMovoPick=0x7f090334;

    public static final int rvNewOnMovo=0x7f090335;

    public static final int rvOffers=0x7f090336;

    public static final int rvOrders=0x7f090337;

    public static final int rvRecentSearch=0x7f090338;

    public static final int rvSearch=0x7f090339;

    public static final int rvSellingItems=0x7f09033a;

    public static final int rvSnacks=0x7f09033b;

    public static final int rvStores=0x7f09033c;

    public static final int rvTopCategories=0x7f09033d;

    public static final int rvTransactions=0x7f09033e;

    public static final int rvVouchers=0x7f09033f;

    public static final int rv_mulitOrder=0x7f090340;

    public static final int rv_restaurant_items=0x7f090341;

    public static final int rvsort_by_list=0x7f090342;

    public static final int scheduleBtn=0x7f090348;

    public static final int scheduleSelect=0x7f090349;

    public static final int schedule_layout=0x7f09034a;

    public static final int schedule_rv=0x7f09034b;

    public static final int scrollView=0x7f090350;

    public static final int search_genral=0x7f090357;

    public static final int search_tv=0x7f09035c;

    public static final int second_range=0x7f09035e;

    public static final int selectTick=0x7f090361;

    public static final int skipForNow=0x7f090371;

    public static final int spReason=0x7f09037b;

    public static final int spinner1=0x7f09037f;

    public static final int standardSelect=0x7f09038a;

    public static final int start=0x7f09038b;

    public static final int subTotal=0x7f090394;

    public static final int subtotal=0x7f090397;

    public static final int subtract=0x7f090398;

    public static final int sun_mar_27=0x7f090399;

    public static final int svMain=0x7f09039b;

    public static final int svRecent=0x7f09039c;

    public static final int switchTheme=0x7f09039d;

    public static final int textView=0x7f0903b8;

    public static final int third_range=0x7f0903c7;

    public static final int tipLayout=0x7f0903c9;

    public static final int toast_cross=0x7f0903cd;

    public static final int today=0x7f0903ce;

    public static final int top_categories=0x7f0903d2;

    public static final int top_category=0x7f0903d3;

    public static final int top_space=0x7f0903d4;

    public static final int total=0x7f0903d5;

    public static final int totalAmount=0x7f0903d6;

    public static final int tvAccountDetails=0x7f0903e0;

    public static final int tvAddItem=0x7f0903e1;

    public static final int tvAddNew=0x7f0903e2;

    public static final int tvAddTip=0x7f0903e3;

    public static final int tvAddVoucher=0x7f0903e4;

    public static final int tvAddress=0x7f0903e5;

    public static final int tvAddressArea=0x7f0903e6;

    public static final int tvAddressDes=0x7f0903e7;

    public static final int tvAddressDetail=0x7f0903e8;

    public static final int tvAddressDetails=0x7f0903e9;

    public static final int tvAddressHeading=0x7f0903ea;

    public static final int tvAddressLabel=0x7f0903eb;

    public static final int tvAddressName=0x7f0903ec;

    public static final int tvAllCategories=0x7f0903ed;

    public static final int tvAlready=0x7f0903ee;

    public static final int tvAmount=0x7f0903ef;

    public static final int tvAmountCurrency=0x7f0903f0;

    public static final int tvAmountLabel=0x7f0903f1;

    public static final int tvAmountRequestLabel=0x7f0903f2;

    public static final int tvApply=0x7f0903f3;

    public static final int tvApplyVoucher=0x7f0903f4;

    public static final int tvAreYouSure=0x7f0903f5;

    public static final int tvAvailable=0x7f0903f6;

    public static final int tvAvailableCredit=0x7f0903f7;

    public static final int tvCallUsOn=0x7f0903f8;

    public static final int tvCancel=0x7f0903f9;

    public static final int tvCancelOrderDetails=0x7f0903fa;

    public static final int tvCancelOrderTitle=0x7f0903fb;

    public static final int tvCartQty=0x7f0903fc;

    public static final int tvCategories=0x7f0903fd;

    public static final int tvCategoriesItemName=0x7f0903fe;

    public static final int tvCategories_selling=0x7f0903ff;

    public static final int tvCategoryName=0x7f090400;

    public static final int tvChange=0x7f090401;

    public static final int tvChat=0x7f090402;

    public static final int tvClearRecent=0x7f090403;

    public static final int tvCollect=0x7f090404;

    public static final int tvCollectPunch=0x7f090405;

    public static final int tvCollectPunchDetail=0x7f090406;

    public static final int tvCopyCode=0x7f090407;

    public static final int tvCredit=0x7f090408;

    public static final int tvCreditLabel=0x7f090409;

    public static final int tvCreditValue=0x7f09040a;

    public static final int tvCurrentBalance=0x7f09040b;

    public static final int tvCurrentBalanceCurrency=0x7f09040c;

    public static final int tvCurrentBalanceLabel=0x7f09040d;

    public static final int tvDOB=0x7f09040e;

    public static final int tvDOBLabel=0x7f09040f;

    public static final int tvDarkMode=0x7f090410;

    public static final int tvDate=0x7f090411;

    public static final int tvDay=0x7f090412;

    public static final int tvDelete=0x7f090413;

    public static final int tvDeliverTime=0x7f090414;

    public static final int tvDelivertTimeLabel=0x7f090415;

    public static final int tvDeliveryAmazing=0x7f090416;

    public static final int tvDeliveryBad=0x7f090417;

    public static final int tvDeliveryCharge=0x7f090418;

    public static final int tvDeliveryChargeUpdated=0x7f090419;

    public static final int tvDeliveryDetails=0x7f09041a;

    public static final int tvDeliveryFee=0x7f09041b;

    public static final int tvDeliveryFeeLabel=0x7f09041c;

    public static final int tvDeliveryGood=0x7f09041d;

    public static final int tvDeliveryLabel=0x7f09041e;

    public static final int tvDeliveryTime=0x7f09041f;

    public static final int tvDesc=0x7f090420;

    public static final int tvDescription=0x7f090421;

    public static final int tvDietary=0x7f090422;

    public static final int tvDistance=0x7f090423;

    public static final int tvDriver=0x7f090424;

    public static final int tvDriverAmazing=0x7f090425;

    public static final int tvDriverGood=0x7f090426;

    public static final int tvDriverNotBad=0x7f090427;

    public static final int tvEffectivePrice=0x7f090428;

    public static final int tvEmail=0x7f090429;

    public static final int tvEmailLabel=0x7f09042a;

    public static final int tvEndSubscription=0x7f09042b;

    public static final int tvEnterPhone=0x7f09042c;

    public static final int tvEpay=0x7f09042d;

    public static final int tvEstimatedArrival=0x7f09042e;

    public static final int tvEstimatedArrivalLabel=0x7f09042f;

    public static final int tvExtra=0x7f090430;

    public static final int tvFavourite=0x7f090431;

    public static final int tvForEvery=0x7f090432;

    public static final int tvFullName=0x7f090433;

    public static final int tvFullNameLabel=0x7f090434;

    public static final int tvGetHelp=0x7f090435;

    public static final int tvGetUnlimited=0x7f090436;

    public static final int tvHeader=0x7f090437;

    public static final int tvHeading=0x7f090438;

    public static final int tvHeadingTitle=0x7f090439;

    public static final int tvHealthyEating=0x7f09043a;

    public static final int tvHomeBanner=0x7f09043b;

    public static final int tvInstruction1=0x7f09043c;

    public static final int tvInstruction2=0x7f09043d;

    public static final int tvInstruction3=0x7f09043e;

    public static final int tvInvite=0x7f09043f;

    public static final int tvInviteFriend=0x7f090440;

    public static final int tvItemDescription=0x7f090441;

    public static final int tvItemName=0x7f090442;

    public static final int tvItemPrice=0x7f090443;

    public static final int tvItemQty=0x7f090444;

    public static final int tvLanguage=0x7f090445;

    public static final int tvLearnMore=0x7f090446;

    public static final int tvLeaveOrder=0x7f090447;

    public static final int tvLogin=0x7f090448;

    public static final int tvLoginDescription=0x7f090449;

    public static final int tvLogout=0x7f09044a;

    public static final int tvLoyalityCard=0x7f09044b;

    public static final int tvLoyaltyDetails=0x7f09044c;

    public static final int tvMaxDelivery=0x7f09044d;

    public static final int tvMessage=0x7f09044e;

    public static final int tvMinOfferValue=0x7f09044f;

    public static final int tvMinOrderValue=0x7f090450;

    public static final int tvMins=0x7f090451;

    public static final int tvMobile=0x7f090452;

    public static final int tvMore=0x7f090453;

    public static final int tvMovoPay=0x7f090454;

    public static final int tvMovoPayBalance=0x7f090455;

    public static final int tvMovoPayBalanceApply=0x7f090456;

    public static final int tvMovoPayBalanceLabel=0x7f090457;

    public static final int tvMovoPick=0x7f090458;

    public static final int tvMovoPlus=0x7f090459;

    public static final int tvMtn=0x7f09045a;

    public static final int tvName=0x7f09045b;

    public static final int tvNewBalance=0x7f09045c;

    public static final int tvNewBalanceCurrency=0x7f09045d;

    public static final int tvNewBalanceLabel=0x7f09045e;

    public static final int tvNewOnMovo=0x7f09045f;

    public static final int tvNoVouchers=0x7f090460;

    public static final int tvNotice=0x7f090461;

    public static final int tvNotificationDescription=0x7f090462;

    public static final int tvNotificationHeading=0x7f090463;

    public static final int tvOfferLabel=0x7f090464;

    public static final int tvOfferTime=0x7f090465;

    public static final int tvOfferTimer=0x7f090466;

    public static final int tvOfferValue=0x7f090467;

    public static final int tvOpen=0x7f090468;

    public static final int tvOrderDetail=0x7f090469;

    public static final int tvOrderId=0x7f09046a;

    public static final int tvOrderIsDelivered=0x7f09046b;

    public static final int tvOrderIsInKitchen=0x7f09046c;

    public static final int tvOrderOnWay=0x7f09046d;

    public static final int tvOrderStatus=0x7f09046e;

    public static final int tvOrderStatusDescription=0x7f09046f;

    public static final int tvOrderStatusDescription2=0x7f090470;

    public static final int tvOrderStatusDescription3=0x7f090471;

    public static final int tvOrderStatusDescription4=0x7f090472;

    public static final int tvOrderSummary=0x7f090473;

    public static final int tvOtpHeading=0x7f090474;

    public static final int tvPayWith=0x7f090475;

    public static final int tvPaymentAmount=0x7f090476;

    public static final int tvPaymentDate=0x7f090477;

    public static final int tvPaymentMethod=0x7f090478;

    public static final int tvPaymentMethodLabel=0x7f090479;

    public static final int tvPaymentName=0x7f09047a;

    public static final int tvPaymentSummary=0x7f09047b;

    public static final int tvPaymentWillBe=0x7f09047c;

    public static final int tvPhone=0x7f09047d;

    public static final int tvPhoneDescription=0x7f09047e;

    public static final int tvPhoneError=0x7f09047f;

    public static final int tvPhoneLabel=0x7f090480;

    public static final int tvPickupHeading=0x7f090481;

    public static final int tvPlanDetails=0x7f090482;

    public static final int tvPlanTime=0x7f090483;

    public static final int tvPlanType=0x7f090484;

    public static final int tvPopularNear=0x7f090485;

    public static final int tvPrice=0x7f090486;

    public static final int tvPriceRange=0x7f090487;

    public static final int tvPrivacyPolicy=0x7f090488;

    public static final int tvQty=0x7f090489;

    public static final int tvRateDelivery=0x7f09048a;

    public static final int tvRateDriver=0x7f09048b;

    public static final int tvRateOrder=0x7f09048c;

    public static final int tvRateStore=0x7f09048d;

    public static final int tvReOrder=0x7f09048e;

    public static final int tvRecentSearch=0x7f09048f;

    public static final int tvRecentTransactionsLabel=0x7f090490;

    public static final int tvRefreshingDrinks=0x7f090491;

    public static final int tvRemainingItems=0x7f090492;

    public static final int tvRepeat=0x7f090493;

    public static final int tvRequestAmount=0x7f090494;

    public static final int tvResend=0x7f090495;

    public static final int tvRestaurant=0x7f090496;

    public static final int tvRestaurantLabel=0x7f090497;

    public static final int tvRestaurantName=0x7f090498;

    public static final int tvResttName=0x7f090499;

    public static final int tvResultCount=0x7f09049a;

    public static final int tvRewardText=0x7f09049b;

    public static final int tvRewards=0x7f09049c;

    public static final int tvSaveLabel=0x7f09049d;

    public static final int tvSaveLabelCurrency=0x7f09049e;

    public static final int tvSaveOnYourOrder=0x7f09049f;

    public static final int tvSchedule=0x7f0904a0;

    public static final int tvSeeAllCategories=0x7f0904a1;

    public static final int tvSeeAllDrinks=0x7f0904a2;

    public static final int tvSeeAllFavourite=0x7f0904a3;

    public static final int tvSeeAllHealthy=0x7f0904a4;

    public static final int tvSeeAllLoyalityCard=0x7f0904a5;

    public static final int tvSeeAllMovoPick=0x7f0904a6;

    public static final int tvSeeAllNewOnMovo=0x7f0904a7;

    public static final int tvSeeAllPopular=0x7f0904a8;

    public static final int tvSeeAllSnacks=0x7f0904a9;

    public static final int tvSelectedLanguage=0x7f0904aa;

    public static final int tvSend=0x7f0904ab;

    public static final int tvSendInvite=0x7f0904ac;

    public static final int tvSkip=0x7f0904ad;

    public static final int tvSnacks=0x7f0904ae;

    public static final int tvSortBy=0x7f0904af;

    public static final int tvSpecialInstruction=0x7f0904b0;

    public static final int tvSpending=0x7f0904b1;

    public static final int tvSpendingTitle=0x7f0904b2;

    public static final int tvStandard=0x7f0904b3;

    public static final int tvStoreAmazing=0x7f0904b4;

    public static final int tvStoreBad=0x7f0904b5;

    public static final int tvStoreGood=0x7f0904b6;

    public static final int tvStoreName=0x7f0904b7;

    public static final int tvSubTotal=0x7f0904b8;

    public static final int tvSubTotalLabel=0x7f0904b9;

    public static final int tvSubTotalValue=0x7f0904ba;

    public static final int tvSubscriptionTitle=0x7f0904bb;

    public static final int tvSupport=0x7f0904bc;

    public static final int tvSyp=0x7f0904bd;

    public static final int tvTaxLabel=0x7f0904be;

    public static final int tvTaxValue=0x7f0904bf;

    public static final int tvTerm=0x7f0904c0;

    public static final int tvTermCondition=0x7f0904c1;

    public static final int tvTermConditionDetail=0x7f0904c2;

    public static final int tvThanks=0x7f0904c3;

    public static final int tvTime=0x7f0904c4;

    public static final int tvTimeEst=0x7f0904c5;

    public static final int tvTip=0x7f0904c6;

    public static final int tvTipLabel=0x7f0904c7;

    public static final int tvTitle=0x7f0904c8;

    public static final int tvTo=0x7f0904c9;

    public static final int tvTopCategories=0x7f0904ca;

    public static final int tvTotal=0x7f0904cb;

    public static final int tvTotalLabel=0x7f0904cc;

    public static final int tvTrack=0x7f0904cd;

    public static final int tvUserCreditApplied=0x7f0904ce;

    public static final int tvVersion=0x7f0904cf;

    public static final int tvVoucherCode=0x7f0904d0;

    public static final int tvVouchers=0x7f0904d1;

    public static final int tvWithin=0x7f0904d2;

    public static final int tvWithinTime=0x7f0904d3;

    public static final int tvYourItems=0x7f0904d4;

    public static final int tvYourMovoPlus=0x7f0904d5;

    public static final int tv_recentText=0x7f0904d6;

    public static final int underline=0x7f0904d8;

    public static final int view=0x7f0904df;

    public static final int view1=0x7f0904e0;

    public static final int view2=0x7f0904e1;

    public static final int view3=0x7f0904e2;

    public static final int view4=0x7f0904e3;

    public static final int viewActive=0x7f0904e4;

    public static final int viewActiveOrder=0x7f0904e5;

    public static final int viewAddress=0x7f0904e6;

    public static final int viewAmountRequest=0x7f0904e7;

    public static final int viewCat1=0x7f0904e8;

    public static final int viewCat2=0x7f0904e9;

    public static final int viewCat3=0x7f0904ea;

    public static final int viewCat4=0x7f0904eb;

    public static final int viewCatTitle=0x7f0904ec;

    public static final int viewCurrentBalance=0x7f0904ed;

    public static final int viewDOB=0x7f0904ee;

    public static final int viewDivider=0x7f0904ef;

    public static final int viewDivider1=0x7f0904f0;

    public static final int viewDivider10=0x7f0904f1;

    public static final int viewDivider11=0x7f0904f2;

    public static final int viewDivider12=0x7f0904f3;

    public static final int viewDivider15=0x7f0904f4;

    public static final int viewDivider2=0x7f0904f5;

    public static final int viewDivider3=0x7f0904f6;

    public static final int viewDivider4=0x7f0904f7;

    public static final int viewDivider5=0x7f0904f8;

    public static final int viewDivider6=0x7f0904f9;

    public static final int viewDivider7=0x7f0904fa;

    public static final int viewDivider8=0x7f0904fb;

    public static final int viewDivider9=0x7f0904fc;

    public static final int viewDividerOrder=0x7f0904fd;

    public static final int viewDividerPlus=0x7f0904fe;

    public static final int viewEmail=0x7f0904ff;

    public static final int viewFullName=0x7f090500;

    public static final int viewHeader=0x7f090501;

    public static final int viewMap=0x7f090502;

    public static final int viewNewBalance=0x7f090503;

    public static final int viewOfferLabel=0x7f090504;

    public static final int viewOfferStoreImg=0x7f090505;

    public static final int viewOfferStoreImg1=0x7f090506;

    public static final int viewOfferSubTitle=0x7f090507;

    public static final int viewOfferTitle=0x7f090508;

    public static final int viewOfferTitle1=0x7f090509;

    public static final int viewOpacity=0x7f09050a;

    public static final int viewParent=0x7f09050b;

    public static final int viewPhone=0x7f09050c;

    public static final int viewRight=0x7f09050d;

    public static final int viewSkeleton=0x7f09050e;

    public static final int viewStore=0x7f09050f;

    public static final int viewStoreImg1=0x7f090510;

    public static final int viewStoreImg2=0x7f090511;

    public static final int viewStoreSubTitle1=0x7f090512;

    public static final int viewStoreSubTitle2=0x7f090513;

    public static final int viewStoreTitle1=0x7f090514;

    public static final int viewStoreTitle2=0x7f090515;

    public static final int viewThanks=0x7f090516;

    public static final int viewTop=0x7f090517;

    public static final int viewTopColor=0x7f090518;

    public static final int view_cart=0x7f090519;

    public static final int voucher_dis=0x7f090522;

    public static final int wvLoad=0x7f09052d;

    public static final int yourItems=0x7f090530;

    private id() {}
  }

  public static final class layout {
    public static final int active_order_home_adapter_item=0x7f0c001c;

    public static final int activity_account_details=0x7f0c001d;

    public static final int activity_add_edit_address=0x7f0c001e;

    public static final int activity_address=0x7f0c001f;

    public static final int activity_address_info=0x7f0c0020;

    public static final int activity_bottom_screen=0x7f0c0021;

    public static final int activity_browse=0x7f0c0022;

    public static final int activity_deeplinking=0x7f0c0023;

    public static final int activity_favourites=0x7f0c0024;

    public static final int activity_home=0x7f0c0025;

    public static final int activity_items_details=0x7f0c0026;

    public static final int activity_loyality_cards=0x7f0c0027;

    public static final int activity_mobile=0x7f0c0028;

    public static final int activity_movo_pay=0x7f0c0029;

    public static final int activity_notification_active=0x7f0c002a;

    public static final int activity_order_details=0x7f0c002b;

    public static final int activity_otpactivity=0x7f0c002c;

    public static final int activity_restaurant_details=0x7f0c002d;

    public static final int activity_restaurant_list=0x7f0c002e;

    public static final int activity_search_genral=0x7f0c002f;

    public static final int activity_search_items=0x7f0c0030;

    public static final int activity_sign_up=0x7f0c0031;

    public static final int activity_splash=0x7f0c0032;

    public static final int activity_store_menu_search_items=0x7f0c0033;

    public static final int activity_subscription_details=0x7f0c0034;

    public static final int activity_term_condition=0x7f0c0035;

    public static final int activity_vouchers=0x7f0c0036;

    public static final int activity_web_view_sbow=0x7f0c0037;

    public static final int activity_welcome=0x7f0c0038;

    public static final int address_adaptor_item=0x7f0c0039;

    public static final int address_detail_adaptor_item=0x7f0c003a;

    public static final int basic_dialog=0x7f0c003e;

    public static final int cancel_order_reason_item=0x7f0c003f;

    public static final int cancel_order_spinner_item=0x7f0c0040;

    public static final int category_items_skeleton=0x7f0c0041;

    public static final int checkout_bottom_fragment=0x7f0c0042;

    public static final int checkout_items=0x7f0c0043;

    public static final int custom_alert_dialog=0x7f0c0044;

    public static final int deliver_details_fragment=0x7f0c0046;

    public static final int dialog_address_bottom_sheet=0x7f0c0056;

    public static final int dialog_cancel_order=0x7f0c0057;

    public static final int dialog_cancel_order_bottom_sheet=0x7f0c0058;

    public static final int dialog_end_subscription=0x7f0c0059;

    public static final int dialog_get_help_bottom_sheet=0x7f0c005a;

    public static final int dialog_voucher_bottom_sheet=0x7f0c005b;

    public static final int expandable_list_item=0x7f0c005d;

    public static final int fragment_add_money=0x7f0c005f;

    public static final int fragment_basic_details_edit=0x7f0c0060;

    public static final int fragment_change_language=0x7f0c0061;

    public static final int fragment_home=0x7f0c0062;

    public static final int fragment_make_payment=0x7f0c0063;

    public static final int fragment_movo_mall=0x7f0c0064;

    public static final int fragment_movo_mart=0x7f0c0065;

    public static final int fragment_movo_plus=0x7f0c0066;

    public static final int fragment_offers=0x7f0c0067;

    public static final int fragment_order_details=0x7f0c0068;

    public static final int fragment_orders=0x7f0c0069;

    public static final int fragment_rate_order=0x7f0c006a;

    public static final int fragment_restaurants=0x7f0c006b;

    public static final int fragment_reward=0x7f0c006c;

    public static final int fragment_settings=0x7f0c006d;

    public static final int invite_friend_dialog=0x7f0c006f;

    public static final int item_details_items=0x7f0c0070;

    public static final int item_order_details=0x7f0c0071;

    public static final int item_order_details_large=0x7f0c0072;

    public static final int logout_dialog=0x7f0c0077;

    public static final int loyality_bottom_fragment=0x7f0c0078;

    public static final int loyality_cards_list=0x7f0c0079;

    public static final int movo_mall_adapter_item=0x7f0c008c;

    public static final int movo_mall_adapter_item_skeleton=0x7f0c008d;

    public static final int movo_mart_category_item=0x7f0c008e;

    public static final int movo_mart_header=0x7f0c008f;

    public static final int movo_pay_transaction_adaptor_item=0x7f0c0090;

    public static final int movo_picks_item_adapter=0x7f0c0091;

    public static final int movo_plus_feature_item=0x7f0c0092;

    public static final int multi_order_fragment=0x7f0c00b1;

    public static final int offer_item_footer=0x7f0c00c2;

    public static final int offers_item=0x7f0c00c3;

    public static final int old_orders_adapter=0x7f0c00c4;

    public static final int otp_dialog=0x7f0c00c5;

    public static final int popup_image_dialog=0x7f0c00ce;

    public static final int product_category_adaptor=0x7f0c00df;

    public static final int progress_dialog=0x7f0c00e0;

    public static final int recent_searches_items=0x7f0c00e1;

    public static final int restaurant_items_list=0x7f0c00e2;

    public static final int restaurant_search_items=0x7f0c00e3;

    public static final int schedule_bottom_dialog=0x7f0c00e4;

    public static final int schedule_calender_items=0x7f0c00e5;

    public static final int schedule_lists=0x7f0c00e6;

    public static final int search_categories=0x7f0c00e7;

    public static final int selling_items_list=0x7f0c00eb;

    public static final int selling_items_list_skeleton=0x7f0c00ec;

    public static final int sort_by_items=0x7f0c00ed;

    public static final int sort_filter_bottom_fragment=0x7f0c00ee;

    public static final int store_category_item=0x7f0c00ef;

    public static final int store_item_adaptor=0x7f0c00f0;

    public static final int stores_adapter=0x7f0c00f1;

    public static final int stores_adapter_skeleton=0x7f0c00f2;

    public static final int stores_adapter_small=0x7f0c00f3;

    public static final int stores_browse_offer_adapter=0x7f0c00f4;

    public static final int tick_mark_list=0x7f0c00f6;

    public static final int toast_message=0x7f0c00f7;

    public static final int view_cart_dialog=0x7f0c00f8;

    public static final int voucher_adapter_checkout_item=0x7f0c00fb;

    public static final int voucher_adapter_item=0x7f0c00fc;

    public static final int voucher_dialog=0x7f0c00fd;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_nav_menu=0x7f0e0000;

    public static final int menu_items_details=0x7f0e0001;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f0f0000;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int mobile_navigation=0x7f100000;

    private navigation() {}
  }

  public static final class raw {
    public static final int splash_screen_img_webm=0x7f120028;

    public static final int splash_screen_img_webm1=0x7f120029;

    private raw() {}
  }

  public static final class string {
    public static final int a_driver_will_come_to_recharge_your_account=0x7f130000;

    public static final int a_to_z=0x7f130001;

    public static final int a_verification_code_will_be_sent_to_this_number=0x7f130002;

    public static final int account_details=0x7f13001e;

    public static final int action_settings=0x7f13001f;

    public static final int activation_code=0x7f130020;

    public static final int add_address=0x7f130021;

    public static final int add_delivery_note=0x7f130022;

    public static final int add_item_worth=0x7f130023;

    public static final int add_items=0x7f130024;

    public static final int add_money=0x7f130025;

    public static final int add_new=0x7f130026;

    public static final int add_tip=0x7f130027;

    public static final int add_to_cart=0x7f130028;

    public static final int add_voucher=0x7f130029;

    public static final int address=0x7f13002a;

    public static final int address_added_successfully=0x7f13002b;

    public static final int address_has_been_deleted=0x7f13002c;

    public static final int address_info=0x7f13002d;

    public static final int address_name_can_not_be_null=0x7f13002e;

    public static final int address_name_ex_home=0x7f13002f;

    public static final int address_updated_successfully=0x7f130030;

    public static final int addresses=0x7f130031;

    public static final int adjust_pin=0x7f130032;

    public static final int alert=0x7f130033;

    public static final int all=0x7f130034;

    public static final int all_categories=0x7f130035;

    public static final int already_have_an_account=0x7f130036;

    public static final int always_know_the_status_of_nyour_order=0x7f130037;

    public static final int amazing=0x7f130038;

    public static final int amount=0x7f130039;

    public static final int any_notes=0x7f13003b;

    public static final int app_name=0x7f13003c;

    public static final int app_not_get_location=0x7f13003d;

    public static final int app_not_get_location_select=0x7f13003e;

    public static final int apply=0x7f130040;

    public static final int arabic=0x7f130041;

    public static final int are_you_sure_want_to_remove=0x7f130042;

    public static final int are_you_sure_you_want_to_cancel_you=0x7f130043;

    public static final int are_you_sure_you_want_to_delete_account=0x7f130044;

    public static final int are_you_sure_you_want_to_delete_address=0x7f130045;

    public static final int are_you_sure_you_want_to_log_out=0x7f130046;

    public static final int area=0x7f130047;

    public static final int area_can_not_be_null=0x7f130048;

    public static final int area_district=0x7f130049;

    public static final int asap=0x7f13004a;

    public static final int available=0x7f13004b;

    public static final int available_credit=0x7f13004c;

    public static final int available_for_the_next_week_only=0x7f13004d;

    public static final int away=0x7f13004e;

    public static final int back_to_home_page=0x7f13004f;

    public static final int browse=0x7f130056;

    public static final int building_name_can_not_be_null=0x7f130057;

    public static final int business_or_building_name=0x7f130058;

    public static final int by_continuing_you_may_receive_an_sms_for_verification=0x7f130059;

    public static final int call_driver=0x7f13005a;

    public static final int call_us_on=0x7f13005b;

    public static final int can_not_add_item=0x7f13005c;

    public static final int cance_order=0x7f13005d;

    public static final int cancel=0x7f13005e;

    public static final int cancel_order=0x7f13005f;

    public static final int cancel_your_order_now=0x7f130060;

    public static final int cancel_your_subscription=0x7f130061;

    public static final int cant_reorder_free_item=0x7f130062;

    public static final int cash=0x7f130064;

    public static final int categories=0x7f130065;

    public static final int change=0x7f130066;

    public static final int change_language=0x7f130067;

    public static final int chat_with_us=0x7f13006b;

    public static final int checkout=0x7f13006c;

    public static final int checkout_for=0x7f13006d;

    public static final int choose_delivery_location=0x7f13006e;

    public static final int clear=0x7f13006f;

    public static final int close=0x7f130236;

    public static final int collect_punches_and_get_rewards=0x7f130072;

    public static final int collect_your_order=0x7f130073;

    public static final int completed=0x7f130086;

    public static final int confirm_delivery_address=0x7f130087;

    public static final int confirm_location=0x7f130088;

    public static final int contact_support=0x7f130089;

    public static final int contact_support_underline=0x7f13008a;

    public static final int continue_str=0x7f13008b;

    public static final int copy_code=0x7f13008d;

    public static final int credit=0x7f13008e;

    public static final int currency=0x7f13008f;

    public static final int current_balance=0x7f130090;

    public static final int current_location=0x7f130091;

    public static final int dark_mode=0x7f130092;

    public static final int date_of_birth=0x7f130093;

    public static final int day_d=0x7f130094;

    public static final int days=0x7f130095;

    public static final int dd_mm_yy=0x7f130096;

    public static final int default_notification_channel_id=0x7f130097;

    public static final int default_web_client_id=0x7f130098;

    public static final int delete=0x7f130099;

    public static final int delete_account=0x7f13009a;

    public static final int deliver_options=0x7f13009b;

    public static final int delivered=0x7f13009c;

    public static final int delivery=0x7f13009d;

    public static final int delivery_details=0x7f13009e;

    public static final int delivery_fee=0x7f13009f;

    public static final int delivery_fees=0x7f1300a0;

    public static final int delivery_instructions_optional=0x7f1300a1;

    public static final int delivery_not_available=0x7f1300a2;

    public static final int delivery_time=0x7f1300a3;

    public static final int dietary=0x7f1300a4;

    public static final int discounts_and_offers=0x7f1300a5;

    public static final int dishes=0x7f1300a6;

    public static final int do_you_want_to_reorder=0x7f1300a8;

    public static final int edit_address=0x7f1300a9;

    public static final int email=0x7f1300aa;

    public static final int empty_card_alert=0x7f1300ab;

    public static final int enable_push_notification=0x7f1300ac;

    public static final int end_your_subscription=0x7f1300ad;

    public static final int english=0x7f1300ae;

    public static final int enter_activation_code=0x7f1300af;

    public static final int enter_the_receiver_phone_number=0x7f1300b0;

    public static final int enter_tip=0x7f1300b1;

    public static final int enter_voucher_code=0x7f1300b2;

    public static final int enter_you_phone_number_to_login=0x7f1300b3;

    public static final int enter_your_code=0x7f1300b4;

    public static final int epay=0x7f1300b5;

    public static final int est_time_preparation=0x7f1300b8;

    public static final int estimated_arrival=0x7f1300b9;

    public static final int existing=0x7f1300ba;

    public static final int fastest_delivery=0x7f1300c0;

    public static final int fatora=0x7f1300c1;

    public static final int find_food=0x7f1300c3;

    public static final int firebase_database_url=0x7f1300c4;

    public static final int first_name=0x7f1300c5;

    public static final int flat_floor=0x7f1300c6;

    public static final int flat_floor_can_not_be_null=0x7f1300c7;

    public static final int food_groceries_drinks_etc=0x7f1300c8;

    public static final int for_every=0x7f1300c9;

    public static final int free=0x7f1300ca;

    public static final int free_shipping=0x7f1300cb;

    public static final int from_cart=0x7f1300cc;

    public static final int full_name=0x7f1300cd;

    public static final int gcm_defaultSenderId=0x7f1300ce;

    public static final int get_a_punch=0x7f1300cf;

    public static final int get_help=0x7f1300d0;

    public static final int get_your_favourite_food_delivered_to_your_door=0x7f1300d1;

    public static final int go_to_checkout=0x7f1300d2;

    public static final int good=0x7f1300d3;

    public static final int google_api_key=0x7f1300d4;

    public static final int google_app_id=0x7f1300d5;

    public static final int google_crash_reporting_api_key=0x7f1300d6;

    public static final int google_storage_bucket=0x7f1300d7;

    public static final int healthy_eating=0x7f1300d8;

    public static final int hour_h=0x7f1300da;

    public static final int how_to_collect_punches=0x7f1300db;

    public static final int how_was_your_order_from=0x7f1300dc;

    public static final int invite_your_friend_to_join_movo=0x7f1300de;

    public static final int it_was_bad=0x7f1300df;

    public static final int it_was_great=0x7f1300e0;

    public static final int it_was_late=0x7f1300e1;

    public static final int it_was_ok=0x7f1300e2;

    public static final int item_added_to_cart=0x7f1300e3;

    public static final int items_in_cart=0x7f1300e5;

    public static final int join_now_for=0x7f1300e6;

    public static final int km=0x7f1300e7;

    public static final int language=0x7f1300e8;

    public static final int last_name=0x7f1300e9;

    public static final int learn_now=0x7f1300ea;

    public static final int leave_at_door=0x7f1300eb;

    public static final int leave_order_at_door=0x7f1300ec;

    public static final int let_you_know_ready=0x7f1300ed;

    public static final int log_out=0x7f1300ee;

    public static final int login=0x7f1300ef;

    public static final int login_done=0x7f1300f0;

    public static final int loyalty_card=0x7f1300f1;

    public static final int loyalty_cards=0x7f1300f2;

    public static final int make_payment=0x7f1300fe;

    public static final int max_delivery_fee=0x7f130113;

    public static final int max_require=0x7f130114;

    public static final int meet_at_door=0x7f130115;

    public static final int meet_outside=0x7f130116;

    public static final int min=0x7f130117;

    public static final int min_m=0x7f130118;

    public static final int min_order_amount=0x7f130119;

    public static final int minimum_order_value=0x7f13011a;

    public static final int minimum_order_value_error=0x7f13011b;

    public static final int mobile_number=0x7f13011c;

    public static final int more=0x7f13011d;

    public static final int more_to_get=0x7f13011e;

    public static final int movo=0x7f130237;

    public static final int movo_pay=0x7f13011f;

    public static final int movo_pay_balance=0x7f130120;

    public static final int movo_plus=0x7f130121;

    public static final int movo_s_pick=0x7f130122;

    public static final int movo_saves_promotion=0x7f130238;

    public static final int mtn=0x7f130123;

    public static final int multi_order=0x7f13015c;

    public static final int near_to=0x7f13015f;

    public static final int new_balance=0x7f130160;

    public static final int new_on_movo=0x7f130161;

    public static final int next=0x7f130162;

    public static final int next_payment_on=0x7f130163;

    public static final int no=0x7f130164;

    public static final int no_go_back=0x7f130165;

    public static final int no_orders_yet=0x7f130166;

    public static final int no_vouchers_available=0x7f130168;

    public static final int not_bad=0x7f130169;

    public static final int now=0x7f13016b;

    public static final int number_entered_is_not_available_on_movo_app=0x7f13016c;

    public static final int of_this_item_at_a_time=0x7f13016d;

    public static final int offers=0x7f13016e;

    public static final int ok_text=0x7f13016f;

    public static final int open=0x7f130170;

    public static final int open_from=0x7f130171;

    public static final int open_till=0x7f130172;

    public static final int optional=0x7f130173;

    public static final int order=0x7f130174;

    public static final int order_accepted=0x7f130175;

    public static final int order_any_of_the_items_below=0x7f130176;

    public static final int order_cancel_details=0x7f130177;

    public static final int order_collected=0x7f130178;

    public static final int order_details=0x7f130179;

    public static final int order_is_being_prepared=0x7f13017a;

    public static final int order_is_delivered=0x7f13017b;

    public static final int order_is_in_the_kitchen=0x7f13017c;

    public static final int order_is_on_the_way=0x7f13017d;

    public static final int order_now=0x7f13017e;

    public static final int order_number=0x7f13017f;

    public static final int order_ready_for_pickup=0x7f130180;

    public static final int order_summery=0x7f130181;

    public static final int orders=0x7f130182;

    public static final int otp=0x7f130183;

    public static final int out_for_delivery=0x7f130184;

    public static final int out_of_stock=0x7f130185;

    public static final int pay=0x7f13018b;

    public static final int pay_with=0x7f13018c;

    public static final int payment_method=0x7f13018d;

    public static final int payment_pending=0x7f13018e;

    public static final int payment_summary=0x7f13018f;

    public static final int pending=0x7f130190;

    public static final int percentage=0x7f130191;

    public static final int phone_number=0x7f130192;

    public static final int phone_number_must_be_eight_digit=0x7f130193;

    public static final int pickup=0x7f130194;

    public static final int pickup_details=0x7f130195;

    public static final int pickup_feature_allows=0x7f130196;

    public static final int pickup_time=0x7f130197;

    public static final int placed_you_can_order_from_on_top_of_your_original_order=0x7f130198;

    public static final int please_complete_the_punch=0x7f1301a1;

    public static final int please_confirm_address=0x7f1301a2;

    public static final int please_connect_to_internet=0x7f1301a3;

    public static final int please_enter_amount=0x7f1301a4;

    public static final int please_enter_the_otp_sent_to_your_number=0x7f1301a5;

    public static final int please_fill_in_a_few_details_below=0x7f1301a6;

    public static final int please_insert_a_valid_code=0x7f1301a7;

    public static final int please_insert_a_valid_email=0x7f1301a8;

    public static final int please_insert_email=0x7f1301a9;

    public static final int please_select_a_language=0x7f1301aa;

    public static final int please_select_a_reason=0x7f1301ab;

    public static final int plese_insert_dob=0x7f1301ac;

    public static final int plese_insert_first_name=0x7f1301ad;

    public static final int plese_insert_full_name=0x7f1301ae;

    public static final int plese_insert_last_name=0x7f1301af;

    public static final int plz_select_one_opt_from=0x7f1301b0;

    public static final int plz_try_again=0x7f1301b1;

    public static final int popular_near_you=0x7f1301b2;

    public static final int preparation_time=0x7f1301b4;

    public static final int price_on_selection=0x7f1301b5;

    public static final int price_range=0x7f1301b6;

    public static final int privacy_policy=0x7f1301b7;

    public static final int proceed_to_payment=0x7f1301b8;

    public static final int project_id=0x7f1301b9;

    public static final int question_mark=0x7f1301ba;

    public static final int rate_order=0x7f1301bb;

    public static final int rate_the_driver=0x7f1301bc;

    public static final int rate_your_order=0x7f1301bd;

    public static final int rated=0x7f1301be;

    public static final int re_order=0x7f1301bf;

    public static final int recent_searches=0x7f1301c0;

    public static final int recent_transactions=0x7f1301c1;

    public static final int recent_updates=0x7f1301c2;

    public static final int recommended=0x7f1301c3;

    public static final int refreshing_drinks=0x7f1301c4;

    public static final int remove=0x7f1301c6;

    public static final int remove_item=0x7f1301c7;

    public static final int repeat_on=0x7f1301c8;

    public static final int require=0x7f1301c9;

    public static final int resend=0x7f1301ca;

    public static final int resend_code_in=0x7f1301cb;

    public static final int rest_busy=0x7f1301cc;

    public static final int rest_closed=0x7f1301cd;

    public static final int restaurant=0x7f1301ce;

    public static final int restaurants=0x7f1301cf;

    public static final int results=0x7f1301d0;

    public static final int rewards=0x7f1301d1;

    public static final int right_on_time=0x7f1301d2;

    public static final int save_and_add=0x7f1301d3;

    public static final int save_on_your_order=0x7f1301d4;

    public static final int save_promo=0x7f130239;

    public static final int saved_address=0x7f1301d5;

    public static final int schedule=0x7f1301d6;

    public static final int schedule_delivery=0x7f1301d7;

    public static final int schedule_pickup_time=0x7f1301d8;

    public static final int search_hint=0x7f1301d9;

    public static final int sec=0x7f1301db;

    public static final int sec_s=0x7f1301dc;

    public static final int see_all=0x7f1301dd;

    public static final int select_cancel_reason=0x7f1301de;

    public static final int select_voucher=0x7f1301e0;

    public static final int selected_restaurant_not_deliver=0x7f1301e1;

    public static final int send=0x7f1301e2;

    public static final int send_invite=0x7f1301e3;

    public static final int send_money=0x7f1301e4;

    public static final int setting=0x7f1301e5;

    public static final int shop_by_category=0x7f1301e6;

    public static final int sign_up=0x7f1301e7;

    public static final int size=0x7f1301e8;

    public static final int skip=0x7f1301e9;

    public static final int skip_for_now=0x7f1301ea;

    public static final int snacks=0x7f1301eb;

    public static final int sort_and_filter=0x7f1301ec;

    public static final int sort_by=0x7f1301ed;

    public static final int special_instructions=0x7f1301ee;

    public static final int started_on=0x7f1301ef;

    public static final int store=0x7f1301f1;

    public static final int street_name_can_not_be_null=0x7f1301f2;

    public static final int street_number_or_name=0x7f1301f3;

    public static final int submit=0x7f1301f4;

    public static final int submit_add_request=0x7f1301f5;

    public static final int subscription=0x7f1301f6;

    public static final int subtotal=0x7f1301f7;

    public static final int succes=0x7f1301f8;

    public static final int syp=0x7f1301fa;

    public static final int tax=0x7f1301fb;

    public static final int term_condition_text=0x7f1301fc;

    public static final int term_of_use=0x7f1301fd;

    public static final int terms_and_conditions=0x7f1301fe;

    public static final int thanks_message=0x7f1301ff;

    public static final int the_card_is_only_usable_using=0x7f130200;

    public static final int the_driver_is_on_his_way_to_you=0x7f130201;

    public static final int tip=0x7f130202;

    public static final int title_activity_bottom_screen=0x7f130203;

    public static final int title_activity_home_bottomctivity=0x7f130204;

    public static final int title_activity_items_details=0x7f130205;

    public static final int title_home=0x7f130206;

    public static final int to=0x7f130207;

    public static final int top_categories=0x7f130208;

    public static final int total=0x7f130209;

    public static final int track=0x7f13020a;

    public static final int update=0x7f13020b;

    public static final int update_address=0x7f13020c;

    public static final int update_dob=0x7f13020d;

    public static final int update_email=0x7f13020e;

    public static final int update_first_name=0x7f13020f;

    public static final int update_language=0x7f130210;

    public static final int update_last_name=0x7f130211;

    public static final int update_phone=0x7f130212;

    public static final int user_credit_applied=0x7f130213;

    public static final int verify=0x7f130216;

    public static final int version=0x7f130217;

    public static final int view_cart_0=0x7f130218;

    public static final int view_this_promotion=0x7f13023a;

    public static final int voucher_coppied=0x7f130219;

    public static final int voucher_discount=0x7f13021a;

    public static final int vouchers=0x7f13021b;

    public static final int vouchers_available=0x7f13021c;

    public static final int we_ll_let_you_know_when_it_s_in_the_kitchen=0x7f13021d;

    public static final int we_ll_let_you_know_when_it_s_out_for_delivery=0x7f13021e;

    public static final int we_ve_got_your_order=0x7f13021f;

    public static final int we_ve_got_your_request=0x7f130220;

    public static final int we_ve_sent_your_5_digit_code_to=0x7f130221;

    public static final int when_you_place_your_first_order_it_will_appear_here=0x7f130222;

    public static final int where_should_we_come_to=0x7f130223;

    public static final int within=0x7f130224;

    public static final int yes=0x7f130225;

    public static final int yes_cancel=0x7f130226;

    public static final int you_are_about_to_place=0x7f130227;

    public static final int you_can_add_upto=0x7f130228;

    public static final int you_can_find_your_vouchers_here=0x7f130229;

    public static final int you_can_not_select_this_option=0x7f13022a;

    public static final int you_couldnt_select_more_than=0x7f13022b;

    public static final int you_dont_have_amount=0x7f13022c;

    public static final int you_dont_have_sufficient_balance=0x7f13022d;

    public static final int you_er_almost_there=0x7f13022e;

    public static final int you_exceed_offer_amt=0x7f13022f;

    public static final int your_driver=0x7f130230;

    public static final int your_favorites=0x7f130231;

    public static final int your_items=0x7f130232;

    public static final int your_order_has_been_delivered=0x7f130233;

    public static final int your_order_is_out_for_delivery=0x7f130234;

    public static final int your_spending=0x7f130235;

    private string() {}
  }

  public static final class style {
    public static final int AlertDialogCustom=0x7f140002;

    public static final int BottomSheetDialogStyle=0x7f140110;

    public static final int CustomBottomSheet=0x7f140114;

    public static final int CustomBottomSheetDialog=0x7f140115;

    public static final int CustomShapeAppearanceBottomSheetDialog=0x7f140116;

    public static final int Switch=0x7f14019a;

    public static final int ThemeOverlay_MySwitchCompat=0x7f1402e9;

    public static final int Theme_Movo=0x7f140278;

    public static final int Theme_MovoAR=0x7f14027c;

    public static final int Theme_Movo_AppBarOverlay=0x7f140279;

    public static final int Theme_Movo_NoActionBar=0x7f14027a;

    public static final int Theme_Movo_PopupOverlay=0x7f14027b;

    public static final int bottomSheetBackground=0x7f140454;

    private style() {}
  }

  public static final class xml {
    public static final int activity_items_details_scene=0x7f160000;

    public static final int activity_restaurant_details_copy_scene=0x7f160001;

    public static final int activity_restaurant_details_copy_xml_restaurant_data_layout_scene=0x7f160002;

    public static final int activity_restaurant_details_copy_xml_restlayout_scene=0x7f160003;

    public static final int activity_restaurant_details_scene=0x7f160004;

    public static final int network_security_config=0x7f160005;

    private xml() {}
  }
}
