package org.c2h4.afei.beauty;

public final class R {

  public static final class drawable {

    public static final int ic_notice_edit_btn_delete = 0x7f0802d1;

    public static final int ic_notice_icon_edit = 0x7f0802d2;

    public static final int ic_notloggedin_no1 = 0x7f0802d3;

    public static final int ic_pdt_add_one = 0x7f0802d4;

    public static final int ic_pdt_catalog_user_comment = 0x7f0802d5;

    public static final int ic_pdt_vote_more = 0x7f0802d6;

    public static final int ic_rectangle_line = 0x7f0802d7;

    public static final int ic_report_result_face_line_drawable = 0x7f0802d8;

    public static final int ic_report_result_t_line = 0x7f0802d9;

    public static final int ic_round_launcher_app = 0x7f0802da;

    public static final int ic_setup_icon_open = 0x7f0802db;

    public static final int ic_skincarelist_icon_screen = 0x7f0802dc;

    public static final int ic_skintestimage_icon_annualrecord_arrow = 0x7f0802dd;

    public static final int ic_skintestimage_icon_annualrecord_positiveorder = 0x7f0802de;

    public static final int ic_skintestimage_icon_recentrecord_arrow = 0x7f0802df;

    public static final int icon_addremarks = 0x7f0802e0;

    public static final int icon_agreemeet = 0x7f0802e1;

    public static final int icon_agreemeet_pre = 0x7f0802e2;

    public static final int icon_arrow = 0x7f0802e3;

    public static final int icon_arrow_tolerability = 0x7f0802e4;

    public static final int icon_article = 0x7f0802e5;

    public static final int icon_article_pre = 0x7f0802e6;

    public static final int icon_attendancerules = 0x7f0802e7;

    public static final int icon_brandintroduction = 0x7f0802e8;

    public static final int icon_close = 0x7f0802e9;

    public static final int icon_close_skinimage = 0x7f0802ea;

    public static final int icon_customlabel_add = 0x7f0802eb;

    public static final int icon_encyclopedia = 0x7f0802ec;

    public static final int icon_encyclopedia_pre = 0x7f0802ed;

    public static final int icon_enlarge_face = 0x7f0802ee;

    public static final int icon_explain = 0x7f0802ef;

    public static final int icon_jiantou = 0x7f0802f0;

    public static final int icon_left_skinimage = 0x7f0802f1;

    public static final int icon_link = 0x7f0802f2;

    public static final int icon_location = 0x7f0802f3;

    public static final int icon_login_qq = 0x7f0802f4;

    public static final int icon_login_weibo = 0x7f0802f5;

    public static final int icon_login_weixin = 0x7f0802f6;

    public static final int icon_moisture = 0x7f0802f7;

    public static final int icon_originaltext = 0x7f0802f8;

    public static final int icon_pen = 0x7f0802f9;

    public static final int icon_productwall_pre = 0x7f0802fa;

    public static final int icon_q_a = 0x7f0802fb;

    public static final int icon_q_a_pre = 0x7f0802fc;

    public static final int icon_right_skinimage = 0x7f0802fd;

    public static final int icon_search_clear = 0x7f0802fe;

    public static final int icon_search_clearcategory = 0x7f0802ff;

    public static final int icon_skincondition_add = 0x7f080300;

    public static final int icon_smallsummary = 0x7f080301;

    public static final int icon_smallsummary_pre = 0x7f080302;

    public static final int icon_starmarker = 0x7f080303;

    public static final int icon_starmarker_big_pre = 0x7f080304;

    public static final int icon_starmarker_pre = 0x7f080305;

    public static final int icon_sunscreen = 0x7f080306;

    public static final int icon_thelistoflove = 0x7f080307;

    public static final int icon_thelistoflove_pre = 0x7f080308;

    public static final int icon_unusual_getinto = 0x7f080309;

    public static final int icon_warning = 0x7f08030a;

    public static final int image_camera = 0x7f08030c;

    public static final int imagedetails_icon_delete_pre = 0x7f08030d;

    public static final int imagedetails_icon_skinqualityreport = 0x7f08030e;

    public static final int imagedetails_icon_starmarker = 0x7f08030f;

    public static final int imagedetails_icon_starmarker_pre = 0x7f080310;

    public static final int img_automatic_consultation_archives = 0x7f080311;

    public static final int img_automaticpositioning_pro = 0x7f080312;

    public static final int img_brand = 0x7f080313;

    public static final int img_legend_reddening = 0x7f080314;

    public static final int img_lock = 0x7f080315;

    public static final int img_manualpositioning_pro = 0x7f080316;

    public static final int img_popup_cover = 0x7f080317;

    public static final int img_product_added = 0x7f080318;

    public static final int img_questionnaire = 0x7f080319;

    public static final int img_result01_after = 0x7f08031a;

    public static final int img_result02_after = 0x7f08031b;

    public static final int img_result03_after = 0x7f08031c;

    public static final int img_result04_after = 0x7f08031d;

    public static final int img_sort = 0x7f08031e;

    public static final int img_sort_skintype = 0x7f08031f;

    public static final int img_sort_skintype_2 = 0x7f080320;

    public static final int img_sort_starclass = 0x7f080321;

    public static final int img_understand_100 = 0x7f080322;

    public static final int img_understand_25 = 0x7f080323;

    public static final int img_understand_50 = 0x7f080324;

    public static final int img_understand_75 = 0x7f080325;

    public static final int img_understand_95 = 0x7f080326;

    public static final int img_wheatear1 = 0x7f080327;

    public static final int img_wheatear2 = 0x7f080328;

    public static final int individual_post_order_bg = 0x7f08032c;

    public static final int ingredients_acne_no = 0x7f08032d;

    public static final int ingredients_background = 0x7f08032e;

    public static final int ingredients_background_jpg = 0x7f08032f;

    public static final int ingredients_default = 0x7f080330;

    public static final int ingredients_icon_about = 0x7f080331;

    public static final int ingredients_icon_alllist = 0x7f080332;

    public static final int ingredients_icon_alllist_pre = 0x7f080333;

    public static final int ingredients_icon_book = 0x7f080334;

    public static final int ingredients_icon_interpret = 0x7f080335;

    public static final int ingredients_icon_interpret_pre = 0x7f080336;

    public static final int ingredients_icon_separate_default = 0x7f080337;

    public static final int ingredients_icon_tip = 0x7f080338;

    public static final int ingredients_print = 0x7f080339;

    public static final int ingredients_share_bk = 0x7f08033a;

    public static final int inventorylibrary_bg = 0x7f08033c;

    public static final int jump_custom_bg = 0x7f08033d;

    public static final int jump_custon_weibo = 0x7f08033e;

    public static final int level_cat_default = 0x7f080340;

    public static final int level_switch_left_bg = 0x7f080341;

    public static final int level_switch_right_bg = 0x7f080342;

    public static final int line = 0x7f080343;

    public static final int list_btn_follow = 0x7f080344;

    public static final int list_btn_follow_pre = 0x7f080345;

    public static final int listclassification_placehoder = 0x7f080346;

    public static final int load_more_bg = 0x7f080347;

    public static final int locate_btn_selector = 0x7f08034c;

    public static final int login_icon_areacode = 0x7f08034e;

    public static final int login_icon_camera = 0x7f08034f;

    public static final int login_img_useravatar = 0x7f080350;

    public static final int long_picture_load_icon = 0x7f080352;

    public static final int look_cat_food_shop = 0x7f080353;

    public static final int look_cheek_bottom_bg = 0x7f080354;

    public static final int look_cheek_circle_bg = 0x7f080355;

    public static final int look_order_icon = 0x7f080356;

    public static final int look_picture_bitmap_no_date = 0x7f080357;

    public static final int look_picture_delete_bg = 0x7f080358;

    public static final int look_picture_left_icon = 0x7f080359;

    public static final int look_picture_progress_four_icon = 0x7f08035a;

    public static final int look_picture_progress_one_icon = 0x7f08035b;

    public static final int look_picture_progress_three_icon = 0x7f08035c;

    public static final int look_picture_progress_two_icon = 0x7f08035d;

    public static final int look_picture_right_icon = 0x7f08035e;

    public static final int look_select_view_bg = 0x7f08035f;

    public static final int look_skin_more_bg = 0x7f080360;

    public static final int look_skin_no_order = 0x7f080361;

    public static final int look_skin_order = 0x7f080362;

    public static final int look_skin_tag_bg = 0x7f080363;

    public static final int look_skin_title_bg = 0x7f080364;

    public static final int look_skin_title_short_bg = 0x7f080365;

    public static final int look_up_year_record_bg = 0x7f080366;

    public static final int main_sign_default_icon = 0x7f08036f;

    public static final int managerecords_icon = 0x7f080370;

    public static final int manualpicture_guide_img_steps2 = 0x7f080371;

    public static final int manualpicture_guide_img_steps3 = 0x7f080372;

    public static final int measure_black_circle_blood_high = 0x7f08037d;

    public static final int measure_black_circle_blood_low = 0x7f08037e;

    public static final int measure_black_circle_color_low = 0x7f08037f;

    public static final int measure_black_circle_color_low_left = 0x7f080380;

    public static final int measure_black_circle_icon = 0x7f080381;

    public static final int measure_black_circle_struct_high = 0x7f080382;

    public static final int measure_black_circle_struct_low = 0x7f080383;

    public static final int measure_black_four_grade_four = 0x7f080384;

    public static final int measure_black_four_grade_one = 0x7f080385;

    public static final int measure_black_four_grade_three = 0x7f080386;

    public static final int measure_black_four_grade_two = 0x7f080387;

    public static final int measure_black_head_second_bg = 0x7f080388;

    public static final int measure_black_one_grade_four = 0x7f080389;

    public static final int measure_black_one_grade_one = 0x7f08038a;

    public static final int measure_black_one_grade_three = 0x7f08038b;

    public static final int measure_black_one_grade_two = 0x7f08038c;

    public static final int measure_black_three_grade_four = 0x7f08038d;

    public static final int measure_black_three_grade_one = 0x7f08038e;

    public static final int measure_black_three_grade_three = 0x7f08038f;

    public static final int measure_black_three_grade_two = 0x7f080390;

    public static final int measure_black_two_grade_four = 0x7f080391;

    public static final int measure_black_two_grade_one = 0x7f080392;

    public static final int measure_black_two_grade_three = 0x7f080393;

    public static final int measure_black_two_grade_two = 0x7f080394;

    public static final int measure_blood_circle_icon = 0x7f080395;

    public static final int measure_color_circle_icon = 0x7f080396;

    public static final int measure_dark_eight = 0x7f080397;

    public static final int measure_dark_five = 0x7f080398;

    public static final int measure_dark_four = 0x7f080399;

    public static final int measure_dark_one = 0x7f08039a;

    public static final int measure_dark_seven = 0x7f08039b;

    public static final int measure_dark_six = 0x7f08039c;

    public static final int measure_dark_three = 0x7f08039d;

    public static final int measure_dark_two = 0x7f08039e;

    public static final int measure_detail_five = 0x7f08039f;

    public static final int measure_detail_four = 0x7f0803a0;

    public static final int measure_detail_one = 0x7f0803a1;

    public static final int measure_detail_six = 0x7f0803a2;

    public static final int measure_detail_three = 0x7f0803a3;

    public static final int measure_detail_two = 0x7f0803a4;

    public static final int measure_dialog_default_bg = 0x7f0803a5;

    public static final int measure_example_top_bg = 0x7f0803a6;

    public static final int measure_eye_circle_bg = 0x7f0803a7;

    public static final int measure_eye_first_bg = 0x7f0803a8;

    public static final int measure_eye_logo_bg = 0x7f0803a9;

    public static final int measure_eye_point_circle_bg = 0x7f0803aa;

    public static final int measure_eye_second_bg = 0x7f0803ab;

    public static final int measure_eye_small_icon_bg = 0x7f0803ac;

    public static final int measure_eye_small_top_bg = 0x7f0803ad;

    public static final int measure_eye_white_bg = 0x7f0803ae;

    public static final int measure_face_left_bg = 0x7f0803af;

    public static final int measure_guid_bg = 0x7f0803b0;

    public static final int measure_guid_know_icon = 0x7f0803b1;

    public static final int measure_history_icon = 0x7f0803b2;

    public static final int measure_left_face_top_bg = 0x7f0803b3;

    public static final int measure_look_button_bg = 0x7f0803b4;

    public static final int measure_picture = 0x7f0803b5;

    public static final int measure_picture_click_bg = 0x7f0803b6;

    public static final int measure_picture_delete_dialog_bg = 0x7f0803b7;

    public static final int measure_picture_dialog_commit_bg = 0x7f0803b8;

    public static final int measure_picture_drawable_four = 0x7f0803b9;

    public static final int measure_picture_drawable_one = 0x7f0803ba;

    public static final int measure_picture_drawable_three = 0x7f0803bb;

    public static final int measure_picture_drawable_two = 0x7f0803bc;

    public static final int measure_picture_horizontal_bg = 0x7f0803bd;

    public static final int measure_picture_loding_bg = 0x7f0803be;

    public static final int measure_picture_question_no_select = 0x7f0803bf;

    public static final int measure_picture_question_select = 0x7f0803c0;

    public static final int measure_pore_five = 0x7f0803c1;

    public static final int measure_pore_four = 0x7f0803c2;

    public static final int measure_pore_one = 0x7f0803c3;

    public static final int measure_pore_six = 0x7f0803c4;

    public static final int measure_pore_three = 0x7f0803c5;

    public static final int measure_pore_two = 0x7f0803c6;

    public static final int measure_red_eight = 0x7f0803c7;

    public static final int measure_red_five = 0x7f0803c8;

    public static final int measure_red_four = 0x7f0803c9;

    public static final int measure_red_one = 0x7f0803ca;

    public static final int measure_red_seven = 0x7f0803cb;

    public static final int measure_red_six = 0x7f0803cc;

    public static final int measure_red_three = 0x7f0803cd;

    public static final int measure_red_two = 0x7f0803ce;

    public static final int measure_select_btn_bg = 0x7f0803cf;

    public static final int measure_struct_circle_icon = 0x7f0803d0;

    public static final int measure_survey_circle_bg = 0x7f0803d1;

    public static final int measure_survey_top_dark = 0x7f0803d2;

    public static final int measure_switch_btn_select_bg = 0x7f0803d3;

    public static final int measure_switch_button_no_select_bg = 0x7f0803d4;

    public static final int measure_switch_button_select_bg = 0x7f0803d5;

    public static final int measure_text_manager_line = 0x7f0803d6;

    public static final int measure_view_pager_point_bg = 0x7f0803d7;

    public static final int measure_view_pager_smooth_no_select_point_bg = 0x7f0803d8;

    public static final int measure_view_pager_smooth_select_point_bg = 0x7f0803d9;

    public static final int medicalbeauty_bg_q_a1 = 0x7f0803da;

    public static final int medicalbeauty_bg_q_a2 = 0x7f0803db;

    public static final int medicalbeauty_icon_addimage_delete = 0x7f0803dc;

    public static final int medicalbeauty_icon_myquestion = 0x7f0803dd;

    public static final int medicalbeauty_img_1 = 0x7f0803de;

    public static final int medicalbeauty_img_addimage = 0x7f0803df;

    public static final int medicalbeauty_img_cat = 0x7f0803e0;

    public static final int medicalbeauty_img_miaosaid = 0x7f0803e1;

    public static final int medicalbeauty_msg_addimage = 0x7f0803e2;

    public static final int medicalbeauty_questions1 = 0x7f0803e3;

    public static final int medicalbeauty_questions2 = 0x7f0803e4;

    public static final int message_placehoder = 0x7f0803e5;

    public static final int message_reply_bg = 0x7f0803e6;

    public static final int message_tab_bg = 0x7f0803e7;

    public static final int mesure_picture_question_select = 0x7f0803e8;

    public static final int mine_click_test = 0x7f0803e9;

    public static final int mine_des_head_left_no_select_icon = 0x7f0803ea;

    public static final int mine_des_head_left_select_icon = 0x7f0803eb;

    public static final int mine_des_right_no_select_icon = 0x7f0803ec;

    public static final int mine_des_select_select_icon = 0x7f0803ed;

    public static final int mine_describe_bg = 0x7f0803ee;

    public static final int mine_describe_select_bg = 0x7f0803ef;

    public static final int mine_dont_can_test_bg = 0x7f0803f0;

    public static final int mine_look_down_cancel = 0x7f0803f1;

    public static final int mine_look_down_go_on = 0x7f0803f2;

    public static final int mine_mouth_record_bg = 0x7f0803f3;

    public static final int mine_no_visible = 0x7f0803f4;

    public static final int mine_picture_mouth_record_icon = 0x7f0803f5;

    public static final int mine_picture_over_days_bg = 0x7f0803f6;

    public static final int mine_picture_over_days_no_select_bg = 0x7f0803f7;

    public static final int mine_picture_over_days_select_bg = 0x7f0803f8;

    public static final int mine_record_bg = 0x7f0803f9;

    public static final int mine_record_des_head_left = 0x7f0803fa;

    public static final int mine_record_des_head_right = 0x7f0803fb;

    public static final int mine_record_look_btn_icon = 0x7f0803fc;

    public static final int mine_record_select_color = 0x7f0803fd;

    public static final int moisture_index_selector = 0x7f0803fe;

    public static final int more_1x = 0x7f0803ff;

    public static final int nav_attention = 0x7f08040d;

    public static final int nav_back = 0x7f08040e;

    public static final int nav_back_catknow = 0x7f08040f;

    public static final int nav_back_white = 0x7f080410;

    public static final int nav_back_youzan = 0x7f080411;

    public static final int nav_cancelattention = 0x7f080412;

    public static final int nav_fork = 0x7f080413;

    public static final int nav_fork_youzan = 0x7f080414;

    public static final int nav_icon_beautylist = 0x7f080415;

    public static final int nav_icon_beautylist_pre = 0x7f080416;

    public static final int nav_icon_skincarelist = 0x7f080417;

    public static final int nav_icon_skincarelist_pre = 0x7f080418;

    public static final int nav_img_dailylist = 0x7f080419;

    public static final int nav_instructions = 0x7f08041a;

    public static final int nav_message_bg = 0x7f08041b;

    public static final int nav_messages_more = 0x7f08041c;

    public static final int nav_screen = 0x7f08041d;

    public static final int nav_search = 0x7f08041e;

    public static final int nav_search_white = 0x7f08041f;

    public static final int nav_settings = 0x7f080420;

    public static final int nav_share = 0x7f080421;

    public static final int nav_share_youzan = 0x7f080422;

    public static final int nav_sort = 0x7f080423;

    public static final int nav_test = 0x7f080424;

    public static final int net_work_dialog_bg = 0x7f080427;

    public static final int newprominent_bg_rule = 0x7f080428;

    public static final int newprominent_bg_top10 = 0x7f080429;

    public static final int newprominent_img_top1 = 0x7f08042a;

    public static final int newprominent_img_top2 = 0x7f08042b;

    public static final int newprominent_img_top3 = 0x7f08042c;

    public static final int newprominent_img_top4 = 0x7f08042d;

    public static final int news_icon_more = 0x7f08042e;

    public static final int norecord_img_placehoder = 0x7f080430;

    public static final int notice_bg = 0x7f080431;

    public static final int notice_btn_bg = 0x7f080432;

    public static final int notification_tag_bg = 0x7f08043b;

    public static final int othershomepage_btn_follow = 0x7f080440;

    public static final int othershomepage_btn_followsuccess = 0x7f080441;

    public static final int pdt_component_bg = 0x7f080443;

    public static final int pdt_component_content = 0x7f080444;

    public static final int pdt_composition_table_1 = 0x7f080445;

    public static final int pdt_composition_table_2 = 0x7f080446;

    public static final int pdt_composition_table_3 = 0x7f080447;

    public static final int pdt_composition_table_4 = 0x7f080448;

    public static final int pdt_composition_table_5 = 0x7f080449;

    public static final int pdt_martch_bg = 0x7f08044a;

    public static final int pdt_martch_bg2 = 0x7f08044b;

    public static final int pdt_match_dashline = 0x7f08044c;

    public static final int pdt_match_look_bg = 0x7f08044d;

    public static final int pdt_official_bg = 0x7f08044e;

    public static final int pdt_scale_bg = 0x7f08044f;

    public static final int pdt_shop_bg = 0x7f080450;

    public static final int pdt_shop_title_bg = 0x7f080451;

    public static final int peifangmiao = 0x7f080452;

    public static final int permission_apply_heder_bg = 0x7f080453;

    public static final int permission_bottom_btn = 0x7f080454;

    public static final int permission_item_bg = 0x7f080455;

    public static final int personal_bg_agegender = 0x7f080456;

    public static final int personal_icon_addproducts = 0x7f080457;

    public static final int personal_icon_clear = 0x7f080458;

    public static final int personal_icon_collect_articles = 0x7f080459;

    public static final int personal_icon_collect_post = 0x7f08045a;

    public static final int personal_icon_collect_products = 0x7f08045b;

    public static final int personal_icon_deletehistory = 0x7f08045c;

    public static final int personal_icon_history = 0x7f08045d;

    public static final int personal_icon_ordermanagement = 0x7f08045e;

    public static final int personal_icon_pastrecords = 0x7f08045f;

    public static final int personal_icon_posting = 0x7f080460;

    public static final int personal_icon_skinchanges = 0x7f080461;

    public static final int personal_icon_skinrecords = 0x7f080462;

    public static final int personal_icon_skintestimage = 0x7f080463;

    public static final int personal_icon_testhistory = 0x7f080464;

    public static final int personal_icon_used_product = 0x7f080465;

    public static final int personal_personal_useproducts_bg_fourcircles = 0x7f080466;

    public static final int personal_record_btn_forward = 0x7f080467;

    public static final int personal_record_icon_recordcircle = 0x7f080468;

    public static final int personal_record_icon_recordcircle_pre = 0x7f080469;

    public static final int personal_useproducts_bg = 0x7f08046a;

    public static final int personal_useproducts_placehoder = 0x7f08046b;

    public static final int personalhomepage_btn_edit = 0x7f08046c;

    public static final int personalhomepage_fans_placehoder = 0x7f08046d;

    public static final int personalhomepage_follow_placehoder = 0x7f08046e;

    public static final int personalhomepage_icon_author = 0x7f08046f;

    public static final int personalhomepage_icon_like = 0x7f080470;

    public static final int personalhomepage_icon_post = 0x7f080471;

    public static final int personalhomepage_post_placehoder = 0x7f080472;

    public static final int personalhomepage_usedproducts_placehoder = 0x7f080473;

    public static final int phone_edit_bg = 0x7f080474;

    public static final int phone_num_edit_text = 0x7f080475;

    public static final int pk_orange_bg = 0x7f0804c6;

    public static final int pk_purple_bg = 0x7f0804c7;

    public static final int pk_white_bg = 0x7f0804c8;

    public static final int placehoder_article = 0x7f0804c9;

    public static final int placehoder_custom_demand = 0x7f0804ca;

    public static final int placehoder_product = 0x7f0804cb;

    public static final int placehoder_sameskin = 0x7f0804cc;

    public static final int placehoder_severity = 0x7f0804cd;

    public static final int placehoder_topic = 0x7f0804ce;

    public static final int pop_icon_phone = 0x7f0804d0;

    public static final int pop_information_icon = 0x7f0804d1;

    public static final int pop_nofition_bg = 0x7f0804d2;

    public static final int pop_position_icon = 0x7f0804d3;

    public static final int pop_share_pengyouquan = 0x7f0804d4;

    public static final int pop_share_qq = 0x7f0804d5;

    public static final int pop_share_qqkongjian = 0x7f0804d6;

    public static final int pop_share_weibo = 0x7f0804d7;

    public static final int pop_share_weixin = 0x7f0804d8;

    public static final int pop_test_window_seekbar_bg = 0x7f0804d9;

    public static final int pop_testing_bg = 0x7f0804da;

    public static final int pop_text_dialog_tip_bg = 0x7f0804db;

    public static final int pop_view = 0x7f0804dc;

    public static final int pop_window_notification_bg = 0x7f0804dd;

    public static final int pope_icon_storag = 0x7f0804de;

    public static final int popindow_bg = 0x7f0804df;

    public static final int popup_btn_catupgrade = 0x7f0804e0;

    public static final int popup_catupgrade = 0x7f0804e1;

    public static final int popup_expertcomment_bg_1 = 0x7f0804e2;

    public static final int popup_expertcomment_bg_2 = 0x7f0804e3;

    public static final int popup_expertcomment_bg_3 = 0x7f0804e4;

    public static final int popup_expertcomment_bg_4 = 0x7f0804e5;

    public static final int popup_expertcomment_bg_5 = 0x7f0804e6;

    public static final int popup_expertcomment_bg_6 = 0x7f0804e7;

    public static final int popup_expertcomment_icon_close = 0x7f0804e8;

    public static final int popup_hint_layout_bg = 0x7f0804e9;

    public static final int popup_icon_clock = 0x7f0804ea;

    public static final int popup_icon_clock_no_notification = 0x7f0804eb;

    public static final int popup_icon_getinto = 0x7f0804ec;

    public static final int popup_icon_unusual_getinto = 0x7f0804ed;

  }
}
