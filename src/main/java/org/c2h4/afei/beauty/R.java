package org.c2h4.afei.beauty;

public final class R {

    public static final class color {

        public static final int FFE0F4F4 = 0x7f060000;

        public static final int adopt_head_color = 0x7f06001c;

        public static final int alpha_actmode = 0x7f060028;
        public static final int alpha_pressed = 0x7f060029;

        public static final int alphabet_bg_home = 0x7f06002a;

        public static final int article_header_text_color = 0x7f06002d;


        public static final int article_item_divider = 0x7f06002e;
        public static final int article_item_name = 0x7f06002f;
        public static final int article_item_sub_title = 0x7f060030;
        public static final int article_item_title = 0x7f060031;
        public static final int background_tab_pressed = 0x7f060036;
        public static final int base_act_bg = 0x7f060037;
        public static final int base_oversea_color = 0x7f060038;
        public static final int base_oversea_color_70 = 0x7f060039;
        public static final int bg_base = 0x7f06003a;
        public static final int bg_border = 0x7f06003b;
        public static final int bg_btn_clear_normal = 0x7f06003c;
        public static final int bg_color = 0x7f06003d;
        public static final int bg_divider = 0x7f06003e;


        public static final int bg_fffae0 = 0x7f06003f;
        public static final int bg_go_to_cart = 0x7f060040;
        public static final int bg_green = 0x7f060041;
        public static final int bg_image_border = 0x7f060042;
        public static final int bg_invalid_title = 0x7f060043;
        public static final int bg_line_divider = 0x7f060044;
        public static final int bg_red = 0x7f060045;


        public static final int bg_red_alpha_70 = 0x7f060046;
        public static final int bg_red_d82440 = 0x7f060047;
        public static final int bg_red_ef2563 = 0x7f060048;
        public static final int bg_red_ff4965 = 0x7f060049;

        public static final int bg_trans_33 = 0x7f06004a;
        public static final int bg_while_alpha_70 = 0x7f06004b;
        public static final int bg_while_alpha_75 = 0x7f06004c;
        public static final int bg_while_alpha_80 = 0x7f06004d;
        public static final int bg_while_alpha_90 = 0x7f06004e;
        public static final int bg_white_f9 = 0x7f06004f;
        public static final int black = 0x7f060050;
        public static final int blue = 0x7f060053;

        public static final int cart_pressed_bg = 0x7f060063;
        public static final int colorAccent = 0x7f060065;
        public static final int colorBlack = 0x7f060066;
        public static final int colorPrimary = 0x7f060067;
        public static final int colorPrimaryDark = 0x7f060068;
        public static final int colorWhite = 0x7f060069;
        public static final int color_00000000 = 0x7f06006a;
        public static final int color_00ff64c8c8 = 0x7f06006b;
        public static final int color_08000000 = 0x7f06006c;
        public static final int color_14000000 = 0x7f06006d;
        public static final int color_19000000 = 0x7f06006e;
        public static final int color_1A000000 = 0x7f06006f;
        public static final int color_1a64c8c8 = 0x7f060070;
        public static final int color_249090 = 0x7f060071;
        public static final int color_323232 = 0x7f060072;
        public static final int color_323c50 = 0x7f060073;
        public static final int color_333333 = 0x7f060074;
        public static final int color_3d3d3d = 0x7f060075;
        public static final int color_3fa9a9 = 0x7f060076;
        public static final int color_444444 = 0x7f060077;
        public static final int color_505b70 = 0x7f060078;
        public static final int color_636363 = 0x7f060079;
        public static final int color_63c6c6 = 0x7f06007a;
        public static final int color_646464 = 0x7f06007b;
        public static final int color_66000000 = 0x7f06007c;
        public static final int color_7d7d7d = 0x7f06007d;
        public static final int color_7dc6c7 = 0x7f06007e;
        public static final int color_7f000000 = 0x7f06007f;
        public static final int color_7f64c8c8 = 0x7f060080;
        public static final int color_7feeeeee = 0x7f060081;
        public static final int color_80000000 = 0x7f060082;
        public static final int color_81B657 = 0x7f060083;
        public static final int color_83a2ff = 0x7f060084;
        public static final int color_8B81D8 = 0x7f060085;
        public static final int color_8f8f8f = 0x7f060086;
        public static final int color_909090 = 0x7f060087;
        public static final int color_A1C586 = 0x7f060088;
        public static final int color_AABBBB = 0x7f060089;
        public static final int color_ADA4ED = 0x7f06008a;
        public static final int color_B4B4B4 = 0x7f06008b;
        public static final int color_B4B6BC = 0x7f06008c;
        public static final int color_B5ECEC = 0x7f06008d;
        public static final int color_BCB4F6 = 0x7f06008e;
        public static final int color_BDC8B2 = 0x7f06008f;
        public static final int color_BF000000 = 0x7f060090;
        public static final int color_BFB1B1 = 0x7f060091;
        public static final int color_BFB6A6 = 0x7f060092;

        public static final int color_CCE0E0 = 0x7f060093;
        public static final int color_CCFFFFFF = 0x7f060094;

        public static final int color_D4E1C8 = 0x7f060095;
        public static final int color_D5F4ED = 0x7f060096;
        public static final int color_E5DBC7 = 0x7f060097;
        public static final int color_E6000000 = 0x7f060098;
        public static final int color_E7BA2B = 0x7f060099;
        public static final int color_EBF0F0 = 0x7f06009a;
        public static final int color_ECF8F8 = 0x7f06009b;
        public static final int color_EDFBDF = 0x7f06009c;
        public static final int color_EEEEEE = 0x7f06009d;
        public static final int color_F3E0E0 = 0x7f06009e;
        public static final int color_F88282 = 0x7f06009f;
        public static final int color_FAFAFA = 0x7f0600a0;
        public static final int color_FBE8DC = 0x7f0600a1;
        public static final int color_FF000000 = 0x7f0600a2;
        public static final int color_FF249090 = 0x7f0600a3;
        public static final int color_FF3FA9A9 = 0x7f0600a4;
        public static final int color_FF444444 = 0x7f0600a5;
        public static final int color_FF6E6E = 0x7f0600a6;
        public static final int color_FF6EA5FF = 0x7f0600a7;
        public static final int color_FF8C99E2 = 0x7f0600a8;
        public static final int color_FFABAB = 0x7f0600a9;
        public static final int color_FFBABA = 0x7f0600aa;
        public static final int color_FFD757 = 0x7f0600ab;
        public static final int color_FFD8D8D8 = 0x7f0600ac;
        public static final int color_FFD8DBE2 = 0x7f0600ad;
        public static final int color_FFE0F4F4 = 0x7f0600ae;
        public static final int color_FFE48D = 0x7f0600af;
        public static final int color_FFE5D4D4 = 0x7f0600b0;
        public static final int color_FFE6E6E6 = 0x7f0600b1;
        public static final int color_FFECF8F8 = 0x7f0600b2;
        public static final int color_FFF2E7D2 = 0x7f0600b3;
        public static final int color_FFF7F7F7 = 0x7f0600b4;
        public static final int color_FFFF697D = 0x7f0600b5;
        public static final int color_FFFF7F7F = 0x7f0600b6;
        public static final int color_FFFF9134 = 0x7f0600b7;
        public static final int color_FFFFA75E = 0x7f0600b8;
        public static final int color_FFFFFEFF = 0x7f0600b9;
        public static final int color_FFFFFF = 0x7f0600ba;
        public static final int color_FFFFFFFF = 0x7f0600bb;
        public static final int color_a4a4a4 = 0x7f0600bc;
        public static final int color_b4b4b4 = 0x7f0600bd;
        public static final int color_b8b8b8 = 0x7f0600be;
        public static final int color_bababa = 0x7f0600bf;
        public static final int color_bf000000 = 0x7f0600c0;
        public static final int color_cdcdcd = 0x7f0600c1;
        public static final int color_d8d8d8 = 0x7f0600c2;
        public static final int color_d9d9d9 = 0x7f0600c3;
        public static final int color_dev_checkbox = 0x7f0600c4;
        public static final int color_e1e1e1 = 0x7f0600c5;
        public static final int color_e62112 = 0x7f0600c6;
        public static final int color_eb4969 = 0x7f0600c7;
        public static final int color_ebf0f3 = 0x7f0600c8;
        public static final int color_eeeeee = 0x7f0600c9;
        public static final int color_f08d3d = 0x7f0600ca;
        public static final int color_f24b4b = 0x7f0600cb;
        public static final int color_f2f2f2 = 0x7f0600cc;
        public static final int color_f5f5f5 = 0x7f0600cd;
        public static final int color_f7f7f7 = 0x7f0600ce;
        public static final int color_f7fcfc = 0x7f0600cf;
        public static final int color_f8f8f8 = 0x7f0600d0;
        public static final int color_fcfcfc = 0x7f0600d1;
        public static final int color_ff323232_ff646464_selector = 0x7f0600d2;
        public static final int color_ff64c8c8 = 0x7f0600d3;
        public static final int color_ff64c8c8_selector = 0x7f0600d4;
        public static final int color_ff7f7f = 0x7f0600d5;
        public static final int color_ff979797 = 0x7f0600d6;
        public static final int color_ffa6a6 = 0x7f0600d7;
        public static final int color_ffa75e = 0x7f0600d8;
        public static final int color_ffcdcdcd = 0x7f0600d9;
        public static final int color_ffe4fafa = 0x7f0600da;
        public static final int color_ffeac876 = 0x7f0600db;
        public static final int color_ffeded = 0x7f0600dc;


        public static final int color_fff1f4fc = 0x7f0600dd;
        public static final int color_ffffeded = 0x7f0600de;
        public static final int color_fffff4de = 0x7f0600df;
        public static final int color_postings_watch = 0x7f0600e0;
        public static final int color_pre_doctor_option = 0x7f0600e1;
        public static final int color_preview_time = 0x7f0600e2;

        public static final int color_product_rank_list_title = 0x7f0600e5;
        public static final int color_smooth_line = 0x7f0600e6;
        public static final int coloractionMode = 0x7f0600e7;
        public static final int disabled_bg = 0x7f06011e;
        public static final int dynamic_check_text = 0x7f06011f;
        public static final int edit_tag_text_color = 0x7f060120;
        public static final int favor_red = 0x7f060128;
        public static final int gray = 0x7f06012b;
        public static final int green = 0x7f06012c;
        public static final int home_btn_selected = 0x7f06012f;
        public static final int ic_launcher_test_background = 0x7f060130;
        public static final int label_pressed = 0x7f060131;
        public static final int line_item = 0x7f060132;
        public static final int line_share = 0x7f060133;
        public static final int look_picture_table_item_text_color = 0x7f060134;
        public static final int main_article_text_select_color = 0x7f060273;

        public static final int measure_pimple_four = 0x7f0602dc;
        public static final int measure_pimple_one = 0x7f0602dd;
        public static final int measure_pimple_three = 0x7f0602de;
        public static final int measure_pimple_two = 0x7f0602df;
        public static final int measure_table_text_select_color = 0x7f0602e0;
        public static final int mine_des_title_color = 0x7f0602e1;
        public static final int mine_over_select_color = 0x7f0602e2;
        public static final int mine_record_content_color = 0x7f0602e3;
        public static final int mine_record_des_content_color = 0x7f0602e4;
        public static final int mine_record_title_color = 0x7f0602e5;
        public static final int mine_tag_setting_text_cancel_bg = 0x7f0602e6;
        public static final int order_time_or_hot = 0x7f06031d;
        public static final int our_bg_dark = 0x7f06031e;
        public static final int our_bg_little = 0x7f06031f;
        public static final int our_bg_one = 0x7f060320;
        public static final int our_bg_two = 0x7f060321;
        public static final int our_hor_progress_bg = 0x7f060322;
        public static final int our_hor_progress_color = 0x7f060323;
        public static final int our_progress_que_dark = 0x7f060324;
        public static final int our_progress_que_medium = 0x7f060325;
        public static final int our_progress_que_start = 0x7f060326;
        public static final int our_text_dark = 0x7f060327;
        public static final int our_text_little = 0x7f060328;

        public static final int red = 0x7f060363;
        public static final int report_result_share_state_color = 0x7f060364;
        public static final int result_item_select_color = 0x7f060365;
        public static final int result_table_second_select_color = 0x7f060366;
        public static final int result_table_text_select_color = 0x7f060367;
        public static final int select_notification_time_color = 0x7f060379;
        public static final int skin_record_oil_select_color = 0x7f06037a;
        public static final int skin_tag_select_color = 0x7f06037b;
        public static final int tab_un_select = 0x7f060383;
        public static final int tag_manager_record_color = 0x7f060384;
        public static final int tag_select_color = 0x7f060385;
        public static final int text_fbea4d = 0x7f060389;
        public static final int text_main_00 = 0x7f06038a;
        public static final int text_main_11 = 0x7f06038b;
        public static final int text_main_33 = 0x7f06038c;
        public static final int text_main_433c5d = 0x7f06038d;
        public static final int text_main_48 = 0x7f06038e;
        public static final int text_main_66 = 0x7f06038f;
        public static final int text_main_8f = 0x7f060390;
        public static final int text_main_984aff = 0x7f060391;
        public static final int text_main_99 = 0x7f060392;
        public static final int text_main_aa = 0x7f060393;
        public static final int text_main_bb = 0x7f060394;
        public static final int text_main_cc = 0x7f060395;
        public static final int text_main_dd = 0x7f060396;
        public static final int text_main_e0 = 0x7f060397;
        public static final int text_main_e4 = 0x7f060398;
        public static final int text_main_e6 = 0x7f060399;
        public static final int text_main_ee = 0x7f06039a;

        public static final int topbar_bg = 0x7f06039d;
        public static final int transparent = 0x7f06039e;
        public static final int tv_tag_period_select_color = 0x7f06039f;
        public static final int txt_color_current_address = 0x7f0603a0;
        public static final int uicolor_global_beibei = 0x7f0603bc;
        public static final int uicolor_global_bg = 0x7f0603bd;
        public static final int uicolor_global_complementary = 0x7f0603be;
        public static final int uicolor_global_main = 0x7f0603bf;

        public static final int umeng_socialize_color_group = 0x7f0603c0;
        public static final int umeng_socialize_comments_bg = 0x7f0603c1;
        public static final int umeng_socialize_divider = 0x7f0603c2;
        public static final int umeng_socialize_edit_bg = 0x7f0603c3;
        public static final int umeng_socialize_grid_divider_line = 0x7f0603c4;
        public static final int umeng_socialize_list_item_bgcolor = 0x7f0603c5;
        public static final int umeng_socialize_list_item_textcolor = 0x7f0603c6;
        public static final int umeng_socialize_shareactivity = 0x7f0603c7;
        public static final int umeng_socialize_shareactivitydefault = 0x7f0603c8;
        public static final int umeng_socialize_text_friends_list = 0x7f0603c9;
        public static final int umeng_socialize_text_share_content = 0x7f0603ca;
        public static final int umeng_socialize_text_time = 0x7f0603cb;
        public static final int umeng_socialize_text_title = 0x7f0603cc;
        public static final int umeng_socialize_text_ucenter = 0x7f0603cd;
        public static final int umeng_socialize_ucenter_bg = 0x7f0603ce;
        public static final int umeng_socialize_web_bg = 0x7f0603cf;


        public static final int white = 0x7f0603de;

        public static final int yellow = 0x7f0603e0;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070052;
        public static final int activity_vertical_margin = 0x7f070053;
        public static final int alphabet_size = 0x7f07005a;
        public static final int content_size = 0x7f070068;
        public static final int layout_little = 0x7f0700c5;
        public static final int layout_little_bigger = 0x7f0700c6;
        public static final int layout_margin_in = 0x7f0700c7;
        public static final int layout_margin_out = 0x7f0700c8;
        public static final int text_16_sp = 0x7f070275;
        public static final int text_little = 0x7f070276;
        public static final int time_size = 0x7f070277;
        public static final int title_size = 0x7f070278;
        public static final int umeng_socialize_pad_window_height = 0x7f070297;

        public static final int umeng_socialize_pad_window_width = 0x7f070298;

        private dimen() {}
    }

    public static final class drawable {
        public static final int acne_chart_item_bg = 0x7f080055;
        public static final int activity_component_create_picture_bg = 0x7f080056;
        public static final int activity_component_danger_icon = 0x7f080057;
        public static final int activity_component_middle_icon = 0x7f080058;
        public static final int activity_component_safe_icon = 0x7f080059;
        public static final int activity_large_return_bg = 0x7f08005a;
        public static final int add_jump_product_bg = 0x7f08005b;
        public static final int add_notification_bg = 0x7f08005c;
        public static final int add_notification_bottom_add_icon = 0x7f08005d;
        public static final int add_notification_bottom_bg = 0x7f08005e;
        public static final int add_notification_bottom_icon = 0x7f08005f;
        public static final int add_notification_item_bg = 0x7f080060;
        public static final int add_notification_open = 0x7f080061;
        public static final int adopt_cat_animal_bg = 0x7f080062;
        public static final int adopt_cat_bg = 0x7f080063;
        public static final int adopt_cat_commit_bg = 0x7f080064;
        public static final int adopt_cat_finish_icon = 0x7f080065;
        public static final int adopt_cat_receive_false = 0x7f080066;
        public static final int adopt_cat_receive_true = 0x7f080067;
        public static final int adopt_cat_succeed_bg = 0x7f080068;
        public static final int adopt_cat_succeed_head_icon = 0x7f080069;
        public static final int adopt_item_bg = 0x7f08006a;
        public static final int adopt_select_bg = 0x7f08006b;

        public static final int analyze_img_userphotos = 0x7f080070;
        public static final int article_no_collect = 0x7f080071;
        public static final int articlesort_icon_mysort = 0x7f080072;
        public static final int asc_selector = 0x7f080073;
        public static final int assess_et_bg = 0x7f080074;
        public static final int assess_five_star = 0x7f080075;
        public static final int assess_four_star = 0x7f080076;
        public static final int assess_one_star = 0x7f080077;
        public static final int assess_place_holder = 0x7f080078;
        public static final int assess_three_star = 0x7f080079;
        public static final int assess_two_star = 0x7f08007a;
        public static final int background_tab = 0x7f080085;
        public static final int batchview_img_guide = 0x7f080086;
        public static final int batchview_select_faceline_down = 0x7f080087;
        public static final int batchview_select_faceline_up = 0x7f080088;
        public static final int beauty_bg_top100 = 0x7f080089;
        public static final int beauty_img_top100 = 0x7f08008a;
        public static final int bg_avatar = 0x7f08008b;
        public static final int bg_brand_follow = 0x7f08008c;
        public static final int bg_brand_hall_home = 0x7f08008d;
        public static final int bg_brand_hall_home_other_place_rank = 0x7f08008e;
        public static final int bg_brand_hall_home_tab_gradient = 0x7f08008f;
        public static final int bg_btn_free_login = 0x7f080090;
        public static final int bg_btn_layout_new_custom_que_naire = 0x7f080091;
        public static final int bg_btn_leader_board_un_login = 0x7f080092;
        public static final int bg_btn_login_qq = 0x7f080093;
        public static final int bg_btn_login_weibo = 0x7f080094;
        public static final int bg_btn_login_weixin = 0x7f080095;
        public static final int bg_btn_rank_rule_dialog = 0x7f080096;
        public static final int bg_card_pdt_catalog = 0x7f080097;
        public static final int bg_catfoodfactory_locking = 0x7f080098;
        public static final int bg_chat_left = 0x7f080099;
        public static final int bg_chat_right = 0x7f08009a;
        public static final int bg_chat_right_confirm_un_select = 0x7f08009b;
        public static final int bg_chat_right_option_single_select = 0x7f08009c;
        public static final int bg_chat_right_option_single_un_select = 0x7f08009d;
        public static final int bg_demand_wechat = 0x7f08009e;
        public static final int bg_dev_environment_btn = 0x7f08009f;
        public static final int bg_dev_login_btn = 0x7f0800a0;
        public static final int bg_dialog_loading = 0x7f0800a1;
        public static final int bg_dialog_measure_pic_download = 0x7f0800a2;
        public static final int bg_dialog_measure_pic_select_item = 0x7f0800a3;
        public static final int bg_ffffff_8dp = 0x7f0800a4;
        public static final int bg_follow = 0x7f0800a5;
        public static final int bg_fragment_mine_test_skin_manager_lock = 0x7f0800a6;
        public static final int bg_fragment_mine_test_skin_manager_top = 0x7f0800a7;
        public static final int bg_func_bar_search = 0x7f0800a8;
        public static final int bg_guide_measure_skin_manager_star = 0x7f0800a9;
        public static final int bg_home_qa_content = 0x7f0800aa;
        public static final int bg_imagedetails_icon_delete_pre = 0x7f0800ab;
        public static final int bg_img_new_custom_section_close_title = 0x7f0800ac;
        public static final int bg_img_popup_cover = 0x7f0800ad;
        public static final int bg_item_banner_title = 0x7f0800ae;
        public static final int bg_item_measure_skin_pic_big = 0x7f0800af;
        public static final int bg_layout_chat_left_archives = 0x7f0800b0;
        public static final int bg_layout_measure_skin_pic_scale_mode = 0x7f0800b1;
        public static final int bg_layout_new_custom_prog_title_avatar = 0x7f0800b2;
        public static final int bg_layout_new_custom_que_naire = 0x7f0800b3;
        public static final int bg_layout_pdt_composition = 0x7f0800b4;
        public static final int bg_layout_pdt_composition_beta = 0x7f0800b5;
        public static final int bg_layout_pdt_composition_cat_comment = 0x7f0800b6;
        public static final int bg_layout_pdt_composition_co = 0x7f0800b7;
        public static final int bg_layout_pdt_composition_func2 = 0x7f0800b8;
        public static final int bg_layout_pdt_composition_vote = 0x7f0800b9;
        public static final int bg_layout_pdt_composition_vote_2 = 0x7f0800ba;
        public static final int bg_layout_skin_loop_acquire_tolerance = 0x7f0800bb;
        public static final int bg_load_more_button = 0x7f0800bc;
        public static final int bg_measure_skin_detail_star = 0x7f0800bd;
        public static final int bg_measure_skin_score_a = 0x7f0800be;
        public static final int bg_measure_skin_score_b = 0x7f0800bf;
        public static final int bg_measure_skin_score_c = 0x7f0800c0;
        public static final int bg_mine_full_sort = 0x7f0800c1;
        public static final int bg_mine_month_sort = 0x7f0800c2;
        public static final int bg_mine_new = 0x7f0800c3;
        public static final int bg_mine_pic_manager = 0x7f0800c4;
        public static final int bg_mine_test_skin_unlock_line = 0x7f0800c5;
        public static final int bg_mine_year_sort = 0x7f0800c6;
        public static final int bg_month_unlock_tip = 0x7f0800c7;
        public static final int bg_new_custom_pop_text = 0x7f0800c8;
        public static final int bg_new_custom_prod_tips = 0x7f0800c9;
        public static final int bg_new_custom_section_close_title = 0x7f0800ca;
        public static final int bg_new_custon_func_part = 0x7f0800cb;
        public static final int bg_pdt_action_vote = 0x7f0800cc;
        public static final int bg_pdt_catalog = 0x7f0800cd;
        public static final int bg_pdt_catalog_blog_avatar = 0x7f0800ce;
        public static final int bg_pdt_catalog_danmaku_pop = 0x7f0800cf;
        public static final int bg_pdt_catalog_sub_title = 0x7f0800d0;
        public static final int bg_pdt_catalog_taobao_nav_select = 0x7f0800d1;
        public static final int bg_pdt_catalog_taobao_select = 0x7f0800d2;
        public static final int bg_pdt_header_understand_more = 0x7f0800d3;
        public static final int bg_pdt_main_report = 0x7f0800d4;
        public static final int bg_posting_list_watch = 0x7f0800d5;
        public static final int bg_pre_doctor_option = 0x7f0800d6;
        public static final int bg_pre_recommend_doctor = 0x7f0800d7;
        public static final int bg_pre_recommend_doctor_bottom_content = 0x7f0800d8;
        public static final int bg_pre_recommend_doctor_next = 0x7f0800d9;
        public static final int bg_product_rank_list_beautylist = 0x7f0800da;
        public static final int bg_product_rank_list_skincarelist = 0x7f0800db;
        public static final int bg_product_rank_list_title = 0x7f0800dc;
        public static final int bg_product_rank_list_title_selector = 0x7f0800dd;
        public static final int bg_question_detail_cat_wechat = 0x7f0800de;
        public static final int bg_question_detail_encyclopedias = 0x7f0800df;
        public static final int bg_report_continue_view_question = 0x7f0800e0;
        public static final int bg_result_report_suvery_outline = 0x7f0800e1;
        public static final int bg_ripple_comm_item = 0x7f0800e2;
        public static final int bg_shape_measure_skin_pic_scale_label = 0x7f0800e3;
        public static final int bg_spcial_model_question_content = 0x7f0800e4;
        public static final int bg_special_mine_question = 0x7f0800e5;
        public static final int bg_special_model_question = 0x7f0800e6;
        public static final int bg_special_question_view_count = 0x7f0800e7;
        public static final int bg_splash_action = 0x7f0800e8;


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

        public static final int popup_icon_uploadphotos = 0x7f0804ee;
        public static final int popup_img_analysis = 0x7f0804ef;
        public static final int popup_img_tutorial = 0x7f0804f0;
        public static final int popup_jpg_triangle = 0x7f0804f1;
        public static final int popup_listrules = 0x7f0804f2;
        public static final int popup_mandatory_n = 0x7f0804f3;
        public static final int popup_matching = 0x7f0804f4;
        public static final int popup_miaopassword_catfoodmall = 0x7f0804f5;
        public static final int popup_miaopassword_personal = 0x7f0804f6;
        public static final int popup_miaopassword_product = 0x7f0804f7;
        public static final int popup_miaopassword_upgrade = 0x7f0804f8;
        public static final int popup_miaopassword_welfarecat = 0x7f0804f9;
        public static final int popup_shareproject_icon_selectall = 0x7f0804fa;
        public static final int popup_shareproject_icon_selectall_pre = 0x7f0804fb;
        public static final int popup_skinimagemanagement_icon_close = 0x7f0804fc;
        public static final int popup_skinimagemanagement_icon_doublearrow = 0x7f0804fd;
        public static final int popup_skinimagemanagement_img_month = 0x7f0804fe;
        public static final int popup_skinimagemanagement_img_one = 0x7f0804ff;
        public static final int popup_skinimagemanagement_img_year = 0x7f080500;
        public static final int popup_skinstatus = 0x7f080501;
        public static final int popup_test = 0x7f080502;
        public static final int popup_window_connect = 0x7f080503;
        public static final int position_placehoder = 0x7f080504;
        public static final int post_placehoder = 0x7f080505;
        public static final int pro_pdt_item_bg = 0x7f080506;
        public static final int product_sticky_head_item_indicator = 0x7f080507;
        public static final int product_sub_assess_header_bg = 0x7f080508;
        public static final int productdetails_brandhomepage_icon_more = 0x7f080509;
        public static final int productdetails_filter_placehoder = 0x7f08050a;
        public static final int productdetails_userevaluation_placehoder = 0x7f08050b;
        public static final int productevaluation_icon_addimage_del = 0x7f08050c;
        public static final int productevaluation_icon_details = 0x7f08050d;
        public static final int productevaluation_icon_star = 0x7f08050e;
        public static final int productevaluation_icon_star_pre = 0x7f08050f;
        public static final int productevaluation_pic_addimage = 0x7f080510;
        public static final int productevaluation_pictureediting_filter_selected = 0x7f080511;
        public static final int productlist_icon_evaluation = 0x7f080512;
        public static final int profile_bg = 0x7f080513;
        public static final int profile_save_text_color = 0x7f080514;
        public static final int progress_bar = 0x7f080515;
        public static final int progress_bar_color = 0x7f080516;
        public static final int progress_bar_ct = 0x7f080517;
        public static final int progress_bg = 0x7f080518;
        public static final int progress_rotate_bg = 0x7f08051a;
        public static final int publishposts_placehoder = 0x7f08051c;
        public static final int q_adetails_label_img_triangle = 0x7f08051e;
        public static final int question_selection = 0x7f08051f;
        public static final int question_text_selection = 0x7f080520;
        public static final int quickactions_icon_checkproducts_light = 0x7f080521;
        public static final int quickactions_icon_skinqualitytest_light = 0x7f080522;
        public static final int rank_rule_bg = 0x7f080523;
        public static final int rate_self_assess_cart_bg = 0x7f080524;
        public static final int rate_self_bg = 0x7f080525;
        public static final int ratingbar = 0x7f080526;
        public static final int re_binding_bottom_bg = 0x7f080527;
        public static final int re_binding_commit_no_selected_bg = 0x7f080528;
        public static final int re_binding_commit_selected_bg = 0x7f080529;
        public static final int re_binding_commit_selecter_bg = 0x7f08052a;
        public static final int re_binding_no_selected_bg = 0x7f08052b;
        public static final int re_binding_select_bg = 0x7f08052c;
        public static final int re_binding_selected_bg = 0x7f08052d;
        public static final int record_foot_print_selector = 0x7f08052e;
        public static final int record_icon_date = 0x7f08052f;
        public static final int record_item_bg = 0x7f080530;
        public static final int record_right_icon = 0x7f080531;
        public static final int rect_10_radius_bg = 0x7f080532;
        public static final int rect_bottom_right_10_radius = 0x7f080533;
        public static final int rect_left_bottom_10_radius = 0x7f080534;
        public static final int rectange_4_corners = 0x7f080535;
        public static final int redness_dash = 0x7f080536;
        public static final int redness_divider = 0x7f080537;
        public static final int redness_female_chin_1 = 0x7f080538;
        public static final int redness_female_chin_2 = 0x7f080539;
        public static final int redness_female_chin_3 = 0x7f08053a;
        public static final int redness_female_chin_4 = 0x7f08053b;
        public static final int redness_female_forehead_1 = 0x7f08053c;
        public static final int redness_female_forehead_2 = 0x7f08053d;
        public static final int redness_female_forehead_3 = 0x7f08053e;
        public static final int redness_female_forehead_4 = 0x7f08053f;
        public static final int redness_female_left_cheek_1 = 0x7f080540;
        public static final int redness_female_left_cheek_2 = 0x7f080541;
        public static final int redness_female_left_cheek_3 = 0x7f080542;
        public static final int redness_female_left_cheek_4 = 0x7f080543;
        public static final int redness_female_nose_1 = 0x7f080544;
        public static final int redness_female_nose_2 = 0x7f080545;
        public static final int redness_female_nose_3 = 0x7f080546;
        public static final int redness_female_nose_4 = 0x7f080547;
        public static final int redness_female_nosewing_1 = 0x7f080548;
        public static final int redness_female_nosewing_2 = 0x7f080549;
        public static final int redness_female_nosewing_3 = 0x7f08054a;
        public static final int redness_female_nosewing_4 = 0x7f08054b;
        public static final int redness_female_right_cheek_1 = 0x7f08054c;
        public static final int redness_female_right_cheek_2 = 0x7f08054d;
        public static final int redness_female_right_cheek_3 = 0x7f08054e;
        public static final int redness_female_right_cheek_4 = 0x7f08054f;
        public static final int redness_male_chin_1 = 0x7f080550;
        public static final int redness_male_chin_2 = 0x7f080551;
        public static final int redness_male_chin_3 = 0x7f080552;
        public static final int redness_male_chin_4 = 0x7f080553;
        public static final int redness_male_forehead_1 = 0x7f080554;
        public static final int redness_male_forehead_2 = 0x7f080555;
        public static final int redness_male_forehead_3 = 0x7f080556;
        public static final int redness_male_forehead_4 = 0x7f080557;
        public static final int redness_male_left_cheek_1 = 0x7f080558;
        public static final int redness_male_left_cheek_2 = 0x7f080559;
        public static final int redness_male_left_cheek_3 = 0x7f08055a;
        public static final int redness_male_left_cheek_4 = 0x7f08055b;
        public static final int redness_male_nose_1 = 0x7f08055c;
        public static final int redness_male_nose_2 = 0x7f08055d;
        public static final int redness_male_nose_3 = 0x7f08055e;
        public static final int redness_male_nose_4 = 0x7f08055f;
        public static final int redness_male_nosewing_1 = 0x7f080560;
        public static final int redness_male_nosewing_2 = 0x7f080561;
        public static final int redness_male_nosewing_3 = 0x7f080562;
        public static final int redness_male_nosewing_4 = 0x7f080563;
        public static final int redness_male_right_cheek_1 = 0x7f080564;
        public static final int redness_male_right_cheek_2 = 0x7f080565;
        public static final int redness_male_right_cheek_3 = 0x7f080566;
        public static final int redness_male_right_cheek_4 = 0x7f080567;
        public static final int region_bg_top100 = 0x7f080568;
        public static final int region_img_top100 = 0x7f080569;
        public static final int remark_edit_bg = 0x7f08056a;
        public static final int remark_edit_cancel_bg = 0x7f08056b;
        public static final int remark_edit_save_bg = 0x7f08056c;
        public static final int remark_edit_text_bg = 0x7f08056d;
        public static final int report_bg_oil01 = 0x7f08056e;
        public static final int report_bg_oil02 = 0x7f08056f;
        public static final int report_bg_oil03 = 0x7f080570;
        public static final int report_blackeye_bg = 0x7f080571;
        public static final int report_blackeye_bloodvessels01 = 0x7f080572;
        public static final int report_blackeye_bloodvessels02 = 0x7f080573;
        public static final int report_blackeye_bloodvessels03 = 0x7f080574;
        public static final int report_blackeye_bloodvessels04 = 0x7f080575;
        public static final int report_blackeye_bloodvessels05 = 0x7f080576;
        public static final int report_blackeye_bloodvessels06 = 0x7f080577;
        public static final int report_blackeye_bloodvessels07 = 0x7f080578;
        public static final int report_blackeye_bloodvessels08 = 0x7f080579;
        public static final int report_blackeye_bloodvessels09 = 0x7f08057a;
        public static final int report_blackeye_bloodvessels10 = 0x7f08057b;
        public static final int report_blackeye_pigment01 = 0x7f08057c;
        public static final int report_blackeye_pigment02 = 0x7f08057d;
        public static final int report_blackeye_pigment03 = 0x7f08057e;
        public static final int report_blackeye_pigment04 = 0x7f08057f;
        public static final int report_blackeye_pigment05 = 0x7f080580;
        public static final int report_blackeye_pigment06 = 0x7f080581;
        public static final int report_blackeye_pigment07 = 0x7f080582;
        public static final int report_blackeye_pigment08 = 0x7f080583;
        public static final int report_blackeye_pigment09 = 0x7f080584;
        public static final int report_blackeye_pigment10 = 0x7f080585;
        public static final int report_blackeye_structure01 = 0x7f080586;
        public static final int report_blackeye_structure02 = 0x7f080587;
        public static final int report_blackeye_structure03 = 0x7f080588;
        public static final int report_blackeye_structure04 = 0x7f080589;
        public static final int report_blackeye_structure05 = 0x7f08058a;
        public static final int report_blackeye_structure06 = 0x7f08058b;
        public static final int report_blackeye_structure07 = 0x7f08058c;
        public static final int report_blackeye_structure08 = 0x7f08058d;
        public static final int report_blackeye_structure09 = 0x7f08058e;
        public static final int report_blackeye_structure10 = 0x7f08058f;
        public static final int report_blackeye_type = 0x7f080590;
        public static final int report_color_cold = 0x7f080591;
        public static final int report_color_neutral = 0x7f080592;
        public static final int report_color_warm = 0x7f080593;
        public static final int report_header_share_bg = 0x7f080594;
        public static final int report_icon_acne1 = 0x7f080595;
        public static final int report_icon_acne2 = 0x7f080596;
        public static final int report_icon_acne3 = 0x7f080597;
        public static final int report_icon_acne4 = 0x7f080598;
        public static final int report_icon_blackhead = 0x7f080599;
        public static final int report_icon_degree = 0x7f08059a;
        public static final int report_img_egg = 0x7f08059b;
        public static final int report_img_egg01_pre = 0x7f08059c;
        public static final int report_img_egg02_pre = 0x7f08059d;
        public static final int report_img_egg03_pre = 0x7f08059e;
        public static final int report_img_egg04_pre = 0x7f08059f;
        public static final int report_img_face = 0x7f0805a0;
        public static final int report_img_man_face = 0x7f0805a1;
        public static final int report_img_test = 0x7f0805a2;
        public static final int report_radarmap_icon_dryoil = 0x7f0805a3;
        public static final int report_radarmap_icon_evenness = 0x7f0805a4;
        public static final int report_radarmap_icon_fineness = 0x7f0805a5;
        public static final int report_radarmap_icon_healthy = 0x7f0805a6;
        public static final int report_radarmap_icon_tolerability = 0x7f0805a7;
        public static final int report_radarmap_icon_youth = 0x7f0805a8;
        public static final int report_result_black_cycle_select_bg = 0x7f0805a9;
        public static final int report_result_black_eye_dialog_bg = 0x7f0805aa;
        public static final int report_result_black_head_bg = 0x7f0805ab;
        public static final int report_result_cell_bottom_bg = 0x7f0805ac;
        public static final int report_result_cell_bottom_icon = 0x7f0805ad;
        public static final int report_result_dialog_bg = 0x7f0805ae;
        public static final int report_result_first_load_icon = 0x7f0805af;
        public static final int report_result_girl_face_icon = 0x7f0805b0;
        public static final int report_result_girl_pimple_bg = 0x7f0805b1;
        public static final int report_result_header_help_bg = 0x7f0805b2;
        public static final int report_result_help_other_test_holder_bg = 0x7f0805b3;
        public static final int report_result_help_other_test_share_icon = 0x7f0805b4;
        public static final int report_result_icon_wenjuan = 0x7f0805b5;
        public static final int report_result_line_animal_bg = 0x7f0805b6;
        public static final int report_result_long_picture_oil_girl_icon = 0x7f0805b7;
        public static final int report_result_long_picture_oil_man_icon = 0x7f0805b8;
        public static final int report_result_man_face_icon = 0x7f0805b9;
        public static final int report_result_man_pimple_bg = 0x7f0805ba;
        public static final int report_result_more = 0x7f0805bb;
        public static final int report_result_net_error_dialog_bg = 0x7f0805bc;
        public static final int report_result_net_error_hint_bg = 0x7f0805bd;
        public static final int report_result_net_error_tv_bg = 0x7f0805be;
        public static final int report_result_no_login_btn = 0x7f0805bf;
        public static final int report_result_no_login_head_bg = 0x7f0805c0;
        public static final int report_result_no_login_header_look_btn_bg = 0x7f0805c1;
        public static final int report_result_no_login_holder_bg = 0x7f0805c2;
        public static final int report_result_no_login_holder_header_icon = 0x7f0805c3;
        public static final int report_result_no_self_icon = 0x7f0805c4;
        public static final int report_result_oil_face_icon = 0x7f0805c5;
        public static final int report_result_oil_girl_bg = 0x7f0805c6;
        public static final int report_result_oil_img_chin = 0x7f0805c7;
        public static final int report_result_oil_line = 0x7f0805c8;
        public static final int report_result_oil_man_bg = 0x7f0805c9;
        public static final int report_result_oil_select_bg = 0x7f0805ca;
        public static final int report_result_oil_tarea = 0x7f0805cb;
        public static final int report_result_pimmle_dialog_bg = 0x7f0805cc;
        public static final int report_result_problem_bottom = 0x7f0805cd;
        public static final int report_result_problem_bottom_btn_bg = 0x7f0805ce;
        public static final int report_result_remark_bg = 0x7f0805cf;
        public static final int report_result_second_select_bg = 0x7f0805d0;
        public static final int report_result_sensitivity_item_bg = 0x7f0805d1;
        public static final int report_result_share = 0x7f0805d2;
        public static final int report_result_share_no_select_bg = 0x7f0805d3;
        public static final int report_result_share_select_bg = 0x7f0805d4;
        public static final int report_result_share_state_bg = 0x7f0805d5;
        public static final int report_result_summary_dialog_bg = 0x7f0805d6;
        public static final int report_result_survey_dialog_bg = 0x7f0805d7;
        public static final int report_result_t_line = 0x7f0805d8;
        public static final int report_result_text_bt_bg = 0x7f0805d9;
        public static final int report_share_pimple_icon = 0x7f0805da;
        public static final int report_share_pimple_man_icon = 0x7f0805db;
        public static final int report_share_top_header_bg = 0x7f0805dc;
        public static final int result_popup_share_weixin_bg = 0x7f0805dd;
        public static final int result_report_login_hint_number_bg = 0x7f0805de;
        public static final int result_report_long_picture_tolerance_icon = 0x7f0805df;
        public static final int result_report_second_bg = 0x7f0805e0;
        public static final int result_report_second_select_false_bg = 0x7f0805e1;
        public static final int result_report_text_view_bg = 0x7f0805e2;
        public static final int result_share_card_bg = 0x7f0805e3;
        public static final int result_share_qq_bg = 0x7f0805e4;
        public static final int result_share_qq_home_bg = 0x7f0805e5;
        public static final int result_share_weibo_bg = 0x7f0805e6;
        public static final int result_share_weixin_circle_bg = 0x7f0805e7;
        public static final int retry_btn_default = 0x7f0805e8;
        public static final int retry_btn_press = 0x7f0805e9;
        public static final int retry_btn_selector = 0x7f0805ea;
        public static final int rotate = 0x7f0805ec;
        public static final int safe_level_green = 0x7f0805ed;
        public static final int safe_level_orange = 0x7f0805ee;
        public static final int safe_level_red = 0x7f0805ef;
        public static final int search = 0x7f080615;
        public static final int search_bg = 0x7f080616;
        public static final int search_brand_cell_bg = 0x7f080617;
        public static final int search_filter_bg = 0x7f080618;
        public static final int search_filter_selected_bg = 0x7f080619;
        public static final int search_filter_tag = 0x7f08061a;
        public static final int search_filter_text = 0x7f08061b;
        public static final int search_icon_cleanupall = 0x7f08061c;
        public static final int search_icon_delete = 0x7f08061d;
        public static final int search_more_bg = 0x7f08061e;
        public static final int search_placeholder = 0x7f08061f;
        public static final int search_product_type = 0x7f080620;
        public static final int search_tag_bg = 0x7f080621;
        public static final int search_white_bg = 0x7f080622;
        public static final int searchbar_icon_search = 0x7f080623;
        public static final int searchresult_icon_screenout = 0x7f080624;
        public static final int searchresult_icon_screenout_pre = 0x7f080625;
        public static final int seek_bar_bg = 0x7f080626;
        public static final int seek_bar_thimb_bg = 0x7f080627;
        public static final int seek_bar_voice_have = 0x7f080628;
        public static final int seek_bar_voice_none = 0x7f080629;
        public static final int seekbar_progress = 0x7f08062a;
        public static final int seekbar_thumb = 0x7f08062b;
        public static final int select_all_bg = 0x7f08062c;
        public static final int select_img_icon = 0x7f08062d;
        public static final int select_no_select_four = 0x7f08062e;
        public static final int select_notification_delete_bg = 0x7f08062f;
        public static final int select_notification_item_bg = 0x7f080630;
        public static final int select_notification_item_no_select_bg = 0x7f080631;
        public static final int select_notification_item_select_bg = 0x7f080632;
        public static final int select_notification_main_bg = 0x7f080633;
        public static final int select_order_dark = 0x7f080634;
        public static final int select_order_detail = 0x7f080635;
        public static final int select_order_icon = 0x7f080636;
        public static final int select_order_origin = 0x7f080637;
        public static final int select_order_red = 0x7f080638;
        public static final int select_order_skin_picture_bg = 0x7f080639;
        public static final int selector_check_color_level = 0x7f08063a;
        public static final int selector_check_text_color = 0x7f08063b;
        public static final int selector_community_tab = 0x7f08063c;
        public static final int selector_custom_tab = 0x7f08063d;
        public static final int selector_home_tab = 0x7f08063e;
        public static final int selector_imagedetails_icon_starmarker = 0x7f08063f;
        public static final int selector_mine_tab = 0x7f080640;
        public static final int selector_severity_bg = 0x7f080641;
        public static final int selector_severity_text_color = 0x7f080642;
        public static final int selector_tab_text = 0x7f080643;
        public static final int settings_list_right = 0x7f080644;
        public static final int settings_skintestsettings_list_right = 0x7f080645;
        public static final int severity_bg = 0x7f080646;
        public static final int share_all_item = 0x7f08064d;
        public static final int share_create_picture_icon = 0x7f08064e;
        public static final int share_create_share_link_icon = 0x7f08064f;
        public static final int shareresults_bg_top = 0x7f080650;
        public static final int shareresults_img_logotext = 0x7f080651;
        public static final int shareresults_img_oil_down = 0x7f080652;
        public static final int shareresults_img_oil_up = 0x7f080653;
        public static final int shareresults_project_acne = 0x7f080654;
        public static final int shareresults_project_age = 0x7f080655;
        public static final int shareresults_project_blackeye = 0x7f080656;
        public static final int shareresults_project_blackhead = 0x7f080657;
        public static final int shareresults_project_oil = 0x7f080658;
        public static final int shareresults_project_skincolor = 0x7f080659;
        public static final int shareresults_project_smooth = 0x7f08065a;
        public static final int shareresults_skincolor_bg_level = 0x7f08065b;
        public static final int shareresults_skincolor_warm = 0x7f08065c;
        public static final int shareresults_smooth_egg_01 = 0x7f08065d;
        public static final int shareresults_smooth_egg_02 = 0x7f08065e;
        public static final int shareresults_smooth_egg_03 = 0x7f08065f;
        public static final int shareresults_smooth_egg_04 = 0x7f080660;
        public static final int shareresults_smooth_egg_bg = 0x7f080661;
        public static final int skin_care = 0x7f080664;
        public static final int skin_care_pre = 0x7f080665;
        public static final int skin_care_selector = 0x7f080666;
        public static final int skin_degree_no_select_bg = 0x7f080667;
        public static final int skin_degree_select_bg = 0x7f080668;
        public static final int skin_fragment_one_bg = 0x7f080669;
        public static final int skin_fragment_two_bg = 0x7f08066a;
        public static final int skin_guid_commit_bg = 0x7f08066b;
        public static final int skin_help_dialog_icon = 0x7f08066c;
        public static final int skin_help_look_icon = 0x7f08066d;
        public static final int skin_help_xing_icon = 0x7f08066e;
        public static final int skin_hint_ng = 0x7f08066f;
        public static final int skin_input_icon = 0x7f080670;
        public static final int skin_recent_degree_up_bg = 0x7f080671;
        public static final int skin_recent_left_header_bg = 0x7f080672;
        public static final int skin_recent_no_select_bg = 0x7f080673;
        public static final int skin_recent_open = 0x7f080674;
        public static final int skin_recent_right_header_bg = 0x7f080675;
        public static final int skin_recent_select_bg = 0x7f080676;
        public static final int skin_record_black_cycle_bg = 0x7f080677;
        public static final int skin_record_black_cycle_right_bg = 0x7f080678;
        public static final int skin_record_black_cycle_top_icon = 0x7f080679;
        public static final int skin_record_black_head_bg = 0x7f08067a;
        public static final int skin_record_black_head_high_icon = 0x7f08067b;
        public static final int skin_record_black_head_high_select_icon = 0x7f08067c;
        public static final int skin_record_black_head_low_icon = 0x7f08067d;
        public static final int skin_record_black_head_low_select_icon = 0x7f08067e;
        public static final int skin_record_black_head_middle_icon = 0x7f08067f;
        public static final int skin_record_black_head_mioddle_select_icon = 0x7f080680;
        public static final int skin_record_black_selected_bg = 0x7f080681;
        public static final int skin_record_cycle_mark_view_bg = 0x7f080682;
        public static final int skin_record_head_right_bg = 0x7f080683;
        public static final int skin_record_help_icon = 0x7f080684;
        public static final int skin_record_item_title_left_icon = 0x7f080685;
        public static final int skin_record_line_icon = 0x7f080686;
        public static final int skin_record_oil_bg = 0x7f080687;
        public static final int skin_record_oil_mark_view_bg = 0x7f080688;
        public static final int skin_record_oil_no_select_bg = 0x7f080689;
        public static final int skin_record_oil_right_bg = 0x7f08068a;
        public static final int skin_record_oil_select_bg = 0x7f08068b;
        public static final int skin_record_oil_top_icon = 0x7f08068c;
        public static final int skin_record_pimple_bg = 0x7f08068d;
        public static final int skin_record_pimple_mark_view_bg = 0x7f08068e;
        public static final int skin_record_pimple_right_bg = 0x7f08068f;
        public static final int skin_record_pimple_top_icon = 0x7f080690;
        public static final int skin_record_score_right_bg = 0x7f080691;
        public static final int skin_record_select_bg = 0x7f080692;
        public static final int skin_record_smooth_bg = 0x7f080693;
        public static final int skin_record_smooth_color = 0x7f080694;
        public static final int skin_record_smooth_first_icon = 0x7f080695;
        public static final int skin_record_smooth_last_icon = 0x7f080696;
        public static final int skin_record_smooth_last_select_icon = 0x7f080697;
        public static final int skin_record_smooth_mark_view_bg = 0x7f080698;
        public static final int skin_record_smooth_right_bg = 0x7f080699;
        public static final int skin_record_smooth_select_icon = 0x7f08069a;
        public static final int skin_record_switch_button_bg = 0x7f08069b;
        public static final int skin_record_total_color = 0x7f08069c;
        public static final int skin_record_total_score_bg = 0x7f08069d;
        public static final int skin_record_total_score_draw_icon = 2131232414;
        public static final int skin_record_total_score_draw_select_icon = 2131232415;
        public static final int skin_record_total_score_mark_view_bg = 2131232416;
        public static final int skin_record_total_score_no_select_icon = 2131232417;
        public static final int skin_record_total_score_select_icon = 2131232418;
        public static final int skin_reocrd_black_cycle_left_bg = 2131232419;
        public static final int skin_reocrd_cycle_mark_view_left_bg = 2131232420;
        public static final int skin_reocrd_oil_left_bg = 2131232421;
        public static final int skin_reocrd_oil_mark_view_left_bg = 2131232422;
        public static final int skin_reocrd_pimple_left_bg = 2131232423;
        public static final int skin_reocrd_pimple_mark_view_left_bg = 2131232424;
        public static final int skin_reocrd_smooth_left_bg = 2131232425;
        public static final int skin_reocrd_smooth_mark_view_left_bg = 2131232426;
        public static final int skin_reocrd_total_score_left_bg = 2131232427;
        public static final int skin_reocrd_total_score_mark_view_left_bg = 2131232428;
        public static final int skin_report_btn = 2131232429;
        public static final int skin_report_news_bg = 2131232430;
        public static final int skin_report_news_button = 2131232431;
        public static final int skin_status_left_icon = 2131232432;
        public static final int skin_switch_icon = 2131232433;
        public static final int skin_tag_result_bg = 2131232434;
        public static final int skincare_bg_top100 = 2131232435;
        public static final int skincare_img_top1 = 2131232436;
        public static final int skincare_img_top100 = 2131232437;
        public static final int skincare_img_top2 = 2131232438;
        public static final int skincare_img_top3 = 2131232439;
        public static final int skincare_img_top4 = 2131232440;
        public static final int skincarelist_icon_screen = 2131232441;
        public static final int skincondition_add_icon = 2131232442;
        public static final int skinimagemanagement_icon_dullarea = 2131232443;
        public static final int skinimagemanagement_icon_dullarea_pre = 2131232444;
        public static final int skinimagemanagement_icon_originalimage = 2131232445;
        public static final int skinimagemanagement_icon_originalimage_pre = 2131232446;
        public static final int skinimagemanagement_icon_redarea = 2131232447;
        public static final int skinimagemanagement_icon_redarea_pre = 2131232448;
        public static final int skinimagemanagement_icon_skindetails = 2131232449;
        public static final int skinimagemanagement_icon_skindetails_pre = 2131232450;
        public static final int skinimagemanagement_icon_starmarker_explain = 2131232451;
        public static final int skinreport_img_batchview = 2131232452;
        public static final int skinreport_nav_more = 2131232453;
        public static final int skinscore_acne = 2131232454;
        public static final int skinscore_bg_level = 2131232455;
        public static final int skinscore_dry = 2131232456;
        public static final int skinscore_healthy = 2131232457;
        public static final int skinscore_neutral = 2131232458;
        public static final int skinscore_oiliness = 2131232459;
        public static final int skinscore_sensitive = 2131232460;
        public static final int skintestimage_bg_annualrecord = 2131232461;
        public static final int skintestimage_bg_cat = 2131232462;
        public static final int skintestimage_bg_full = 2131232463;
        public static final int skintestimage_bg_recentrecord = 2131232464;
        public static final int skintestimage_bg_recentrecord_notunlocked = 2131232465;
        public static final int skintestimage_icon_allrecords_arrow = 2131232466;
        public static final int skintestimage_icon_management_arrow = 2131232467;
        public static final int skintestimage_img_allrecords = 2131232468;
        public static final int skintestimage_img_allskintestimages = 2131232469;
        public static final int skintestimage_img_annualrecord = 2131232470;
        public static final int skintestimage_img_originalimage_triangle = 2131232471;
        public static final int skintestimage_img_recentrecord = 2131232472;
        public static final int skintestimage_img_skintestreminder = 2131232473;
        public static final int skintestimage_img_storagepermissions = 2131232474;
        public static final int sleep_no_select_one = 2131232475;
        public static final int sleep_no_select_three = 2131232476;
        public static final int sleep_no_select_two = 2131232477;
        public static final int sleep_select_four = 2131232478;
        public static final int sleep_select_one = 2131232479;
        public static final int sleep_select_three = 2131232480;
        public static final int sleep_select_two = 2131232481;
        public static final int sleep_sleep_select_four = 2131232482;
        public static final int sleep_sleep_select_one = 2131232483;
        public static final int sleep_sleep_select_three = 2131232484;
        public static final int sleep_sleep_select_two = 2131232485;
        public static final int solid_circle = 2131232487;
        public static final int sort_text_bg = 2131232488;
        public static final int space_12dp = 2131232489;
        public static final int splash = 2131232490;
        public static final int ssdk_auth_title_back = 2131232491;
        public static final int ssdk_back_arr = 2131232492;
        public static final int ssdk_logo = 2131232493;
        public static final int ssdk_title_div = 2131232494;
        public static final int star = 2131232495;
        public static final int storagepermission_icon_explain = 2131232497;
        public static final int submit_bg = 2131232498;
        public static final int sunscreen = 2131232499;
        public static final int sunscreen_pre = 2131232500;
        public static final int sunscreen_selector = 2131232501;
        public static final int tab_all_face_selected_icon = 2131232505;
        public static final int tab_base_divider = 2131232506;
        public static final int tab_chat = 2131232507;
        public static final int tab_chat_pre = 2131232508;
        public static final int tab_custom = 2131232509;
        public static final int tab_custom_pre = 2131232510;
        public static final int tab_home = 2131232511;
        public static final int tab_home_pre = 2131232512;
        public static final int tab_mine = 2131232513;
        public static final int tab_mine_pre = 2131232514;
        public static final int tab_text = 2131232515;
        public static final int table_all_face = 2131232516;
        public static final int table_all_face_no_selected_icon = 2131232517;
        public static final int table_cheek = 2131232518;
        public static final int table_cheek_no_selected_icon = 2131232519;
        public static final int table_cheek_selected_icon = 2131232520;
        public static final int table_eye = 2131232521;
        public static final int table_eye_no_select_icon = 2131232522;
        public static final int table_eye_selected_icon = 2131232523;
        public static final int table_head = 2131232524;
        public static final int table_head_no_selected_icon = 2131232525;
        public static final int table_head_selected_icon = 2131232526;
        public static final int table_mouth = 2131232527;
        public static final int table_mouth_no_select_icon = 2131232528;
        public static final int table_mouth_selected_icon = 2131232529;
        public static final int table_nose = 2131232530;
        public static final int table_nose_no_selected_icon = 2131232531;
        public static final int table_nose_selected_icon = 2131232532;
        public static final int tag_activity_layout_bg = 2131232533;
        public static final int tag_bite_select_four = 2131232534;
        public static final int tag_bite_select_one = 2131232535;
        public static final int tag_bite_select_three = 2131232536;
        public static final int tag_bite_select_two = 2131232537;
        public static final int tag_bottom_bg = 2131232538;
        public static final int tag_edit_icon = 2131232539;
        public static final int tag_edit_left_select_icon = 2131232540;
        public static final int tag_group_textview_bg = 2131232541;
        public static final int tag_history_icon_recordskinstate = 2131232542;
        public static final int tag_input_delete_bg = 2131232543;
        public static final int tag_input_record_commit_bg = 2131232544;
        public static final int tag_item_add_bg = 2131232545;
        public static final int tag_manager_record_bg = 2131232546;
        public static final int tag_manager_record_no_select_bg = 2131232547;
        public static final int tag_manager_record_select_bg = 2131232548;
        public static final int tag_notification_select_btn_bg = 2131232549;
        public static final int tag_notification_switch_btn_select_bg = 2131232550;
        public static final int tag_notification_switch_button_no_select_bg = 2131232551;
        public static final int tag_notification_switch_button_select_bg = 2131232552;
        public static final int tag_period_layout = 2131232553;
        public static final int tag_question_item_bg = 2131232554;
        public static final int tag_record_guid_bg = 2131232555;
        public static final int tag_record_head_bg = 2131232556;
        public static final int tag_record_middle_bg = 2131232557;
        public static final int tag_result_bg = 2131232558;
        public static final int tag_result_view_bg = 2131232559;
        public static final int tag_select_btn_bg = 2131232560;
        public static final int tag_skin_commit_btn = 2131232561;
        public static final int tag_skin_status_select_bg = 2131232562;
        public static final int tag_status_no_select_bg = 2131232563;
        public static final int tag_status_select_bg = 2131232564;
        public static final int tag_status_text_bg = 2131232565;
        public static final int tag_switch_btn_select_bg = 2131232566;
        public static final int tag_switch_button_no_select_bg = 2131232567;
        public static final int tag_switch_button_select_bg = 2131232568;
        public static final int tag_top_bg = 2131232569;
        public static final int tags_bg = 2131232570;
        public static final int tel_destory_bg = 2131232571;
        public static final int tell_permission_bg = 2131232572;
        public static final int tell_permission_icon = 2131232573;
        public static final int test_direct_bg = 2131232575;
        public static final int test_direct_press_bg = 2131232576;
        public static final int test_direct_selector = 2131232577;
        public static final int test_entry_bg = 2131232578;
        public static final int test_entry_press_bg = 2131232579;
        public static final int test_out_selector = 2131232581;
        public static final int tooltip_agreement = 2131232587;
        public static final int tooltip_productdetails_score = 2131232590;
        public static final int tooltip_topic_follow = 2131232591;
        public static final int top_post_item = 2131232592;
        public static final int topic_favor_btn = 2131232593;
        public static final int topic_follow_placehoder = 2131232594;
        public static final int topic_follow_selector = 2131232595;
        public static final int topic_icon_classification = 2131232596;
        public static final int topic_icon_more = 2131232597;
        public static final int topic_icon_more_down = 2131232598;
        public static final int topic_icon_search = 2131232599;
        public static final int topic_post_icon_publish = 2131232600;
        public static final int topicpost_icon_addimg = 2131232601;
        public static final int topicpost_icon_arrow = 2131232602;
        public static final int topicpost_icon_delimg = 2131232603;
        public static final int topicpost_img = 2131232604;
        public static final int tv_select_no_bg = 2131232605;
        public static final int tv_tags_switch_bg = 2131232606;
        public static final int umeng_socialize_back_icon = 2131232630;
        public static final int umeng_socialize_btn_bg = 2131232631;
        public static final int umeng_socialize_copy = 2131232632;
        public static final int umeng_socialize_copyurl = 2131232633;
        public static final int umeng_socialize_delete = 2131232634;
        public static final int umeng_socialize_edit_bg = 2131232635;
        public static final int umeng_socialize_fav = 2131232636;
        public static final int umeng_socialize_menu_default = 2131232637;
        public static final int umeng_socialize_more = 2131232638;
        public static final int umeng_socialize_qq = 2131232639;
        public static final int umeng_socialize_qzone = 2131232640;
        public static final int umeng_socialize_share_music = 2131232641;
        public static final int umeng_socialize_share_video = 2131232642;
        public static final int umeng_socialize_share_web = 2131232643;
        public static final int umeng_socialize_sina = 2131232644;
        public static final int umeng_socialize_wechat = 2131232645;
        public static final int umeng_socialize_wxcircle = 2131232646;
        public static final int understand_degree_bg = 2131232647;
        public static final int understand_edit_bg = 2131232648;
        public static final int upgrade_header_bg = 2131232650;
        public static final int used_product = 2131232651;
        public static final int used_product_cell_bg = 2131232652;
        public static final int used_product_filter_text_color = 2131232653;
        public static final int used_product_filter_text_line = 2131232654;
        public static final int used_product_filter_text_white_color = 2131232655;
        public static final int used_product_sort_text_color = 2131232656;
        public static final int user_logo = 2131232657;
        public static final int user_private_commit_bg = 2131232658;
        public static final int user_private_dialog_bg = 2131232659;
        public static final int userevaluation_score_icon_moredouble = 2131232660;
        public static final int vertify_pressed_bg = 2131232664;
        public static final int vertify_selector = 2131232665;
        public static final int vertify_un_press = 2131232666;
        public static final int weather_btn_positioning = 2131232705;
        public static final int weather_btn_positioning_pre = 2131232706;
        public static final int weibosdk_common_shadow_top = 2131232707;
        public static final int weibosdk_empty_failed = 2131232708;
        public static final int white_10_corners = 2131232709;
        public static final int white_25_corners = 2131232710;
        public static final int white_4_corners = 2131232711;
        public static final int white_5_corners = 2131232712;
        public static final int white_bg = 2131232713;
        public static final int year_selector = 2131232715;
        public static final int yw_1222_baichuan = 2131232716;

        private drawable() {}
    }

    public static final class ViewIds {
        public static final int WheelView_dialog = 2131296287;
        public static final int acne_level = 2131296324;
        public static final int adopt_cat_recycle_view = 2131296349;
        public static final int all_container = 2131296372;
        public static final int all_face = 2131296373;
        public static final int all_skin_container = 2131296374;
        public static final int animal_four = 2131296379;
        public static final int animal_one = 2131296380;
        public static final int animal_three = 2131296381;
        public static final int animal_two = 2131296382;
        public static final int appBarLayout = 2131296385;
        public static final int appBarLayout2 = 2131296386;
        public static final int app_bar = 2131296387;
        public static final int arrow = 2131296392;
        public static final int avatar = 2131296416;
        public static final int avatar1 = 2131296417;
        public static final int avatar2 = 2131296418;
        public static final int avatar3 = 2131296419;
        public static final int back = 2131296420;
        public static final int back_to_top = 2131296423;
        public static final int background = 2131296424;
        public static final int banner = 2131296425;
        public static final int banner_view = 2131296426;
        public static final int bar_chart = 2131296427;
        public static final int bar_year_chart = 2131296428;
        public static final int base = 2131296430;
        public static final int base_line = 2131296431;
        public static final int bg_content = 2131296435;
        public static final int bg_name = 2131296436;
        public static final int big_view = 2131296437;
        public static final int bit_switch_button = 2131296438;
        public static final int bite_view = 2131296439;
        public static final int black = 2131296440;
        public static final int black_blood_sp = 2131296441;
        public static final int black_circle_progress = 2131296442;
        public static final int black_pigmental_sp = 2131296443;
        public static final int black_structure_sp = 2131296444;
        public static final int blood_circle = 2131296446;
        public static final int blood_sp = 2131296447;
        public static final int bottom = 2131296449;
        public static final int bottom_holder_view = 2131296451;
        public static final int bottom_recycle_view = 2131296454;
        public static final int brand_hot_container = 2131296457;
        public static final int brand_logo = 2131296458;
        public static final int brand_rate_container = 2131296459;
        public static final int btn_look = 2131296464;
        public static final int btn_next = 2131296465;
        public static final int btn_other_test = 2131296466;
        public static final int btn_pre = 2131296467;
        public static final int btn_self_test = 2131296468;
        public static final int btn_start_test = 2131296469;
        public static final int button_expand = 2131296471;
        public static final int button_group_layout = 2131296472;
        public static final int camera_ll_buttom = 2131296476;
        public static final int cancel_action = 2131296477;
        public static final int cancle = 2131296479;
        public static final int cat_click = 2131296481;
        public static final int cat_container = 2131296482;
        public static final int cat_degree_view = 2131296483;
        public static final int cat_diasppear_hint_view = 2131296484;
        public static final int cat_edit = 2131296485;
        public static final int cat_food_num = 2131296486;
        public static final int cat_grade_view_pager = 2131296487;
        public static final int cat_name = 2131296488;
        public static final int cat_package_list = 2131296489;
        public static final int cat_progress = 2131296490;
        public static final int cat_receive_number = 2131296491;
        public static final int cat_recycleview = 2131296492;
        public static final int cat_shop_recycle_view = 2131296493;
        public static final int cat_sign = 2131296494;
        public static final int cat_upgrade_container = 2131296495;
        public static final int cb = 2131296496;
        public static final int cb_agreement = 2131296498;
        public static final int cb_skip_mask = 2131296500;
        public static final int cdpv_time = 2131296501;
        public static final int center_image = 2131296506;
        public static final int center_image_view = 2131296507;
        public static final int change_name_confirm = 2131296511;
        public static final int change_userinfo_ib_back = 2131296512;
        public static final int change_userinfo_toolbar = 2131296513;
        public static final int change_username_ib_back = 2131296514;
        public static final int change_username_toolbar = 2131296515;
        public static final int chart = 2131296516;
        public static final int chart_bg = 2131296517;
        public static final int chart_container = 2131296518;
        public static final int cheek_bottom_view = 2131296522;
        public static final int cheek_switch_view = 2131296523;
        public static final int cheek_text_view = 2131296524;
        public static final int cheek_view = 2131296525;
        public static final int circle = 2131296532;
        public static final int civ_product = 2131296534;
        public static final int cl_all_skin_pic = 2131296535;
        public static final int cl_all_skin_pic_content = 2131296536;
        public static final int cl_answer_container = 2131296537;
        public static final int cl_avatar = 2131296538;
        public static final int cl_body = 2131296539;
        public static final int cl_content = 2131296540;
        public static final int cl_drainage = 2131296541;
        public static final int cl_guide = 2131296542;
        public static final int cl_level = 2131296543;
        public static final int cl_level_content = 2131296544;
        public static final int cl_month = 2131296545;
        public static final int cl_notify = 2131296546;
        public static final int cl_notify_content = 2131296547;
        public static final int cl_question_container = 2131296548;
        public static final int cl_report = 2131296549;
        public static final int cl_root = 2131296550;
        public static final int cl_single = 2131296551;
        public static final int cl_storage_help = 2131296552;
        public static final int cl_sub_toolbar = 2131296553;
        public static final int cl_taobao = 2131296554;
        public static final int cl_toolbar = 2131296555;
        public static final int cl_un_login = 2131296556;
        public static final int cl_year = 2131296557;
        public static final int click_container = 2131296559;
        public static final int click_item = 2131296560;
        public static final int click_proxy = 2131296561;
        public static final int close = 2131296565;
        public static final int close_btn = 2131296566;
        public static final int collect_post_view = 2131296569;
        public static final int constraintLayout = 2131296583;
        public static final int constraintLayout2 = 2131296584;
        public static final int container = 2131296586;
        public static final int container1 = 2131296587;
        public static final int container2 = 2131296588;
        public static final int container3 = 2131296589;
        public static final int content = 2131296590;
        public static final int content_camera = 2131296592;
        public static final int content_divider = 2131296593;
        public static final int coordinator = 2131296598;
        public static final int coordinatorLayout = 2131296599;
        public static final int country_catalog = 2131296602;
        public static final int country_dialog = 2131296603;
        public static final int country_et_search = 2131296604;
        public static final int country_iv_cleartext = 2131296605;
        public static final int country_lv_list = 2131296606;
        public static final int country_name = 2131296607;
        public static final int country_sidebar = 2131296608;
        public static final int cpb_loading = 2131296609;
        public static final int custom_recycle_view = 2131296613;
        public static final int dialog_title = 2131296633;
        public static final int disappear = 2131296640;
        public static final int diss = 2131296642;
        public static final int divider = 2131296643;
        public static final int divider1 = 2131296644;
        public static final int down_load_cancel = 2131296645;
        public static final int down_load_go_on = 2131296646;
        public static final int down_load_hint = 2131296647;
        public static final int dv_float = 2131296660;
        public static final int dv_root = 2131296661;
        public static final int edit_container = 2131296665;
        public static final int edit_recyclerView = 2131296667;
        public static final int emj_view = 2131296671;
        public static final int et = 2131296679;
        public static final int et_assess = 2131296680;
        public static final int et_cg_username = 2131296681;
        public static final int et_code = 2131296682;
        public static final int et_comment = 2131296683;
        public static final int et_container = 2131296684;
        public static final int et_content = 2131296685;
        public static final int et_input = 2131296686;
        public static final int et_link = 2131296687;
        public static final int et_name = 2131296688;
        public static final int et_num = 2131296689;
        public static final int et_search_hint = 2131296690;
        public static final int et_text = 2131296691;
        public static final int et_vertify = 2131296692;
        public static final int expand_text_view = 2131296716;
        public static final int eye = 2131296718;
        public static final int eye_circle_view = 2131296719;
        public static final int eye_text_view = 2131296720;
        public static final int face = 2131296721;
        public static final int face_icon = 2131296722;
        public static final int fb_add = 2131296724;
        public static final int first_content = 2131296732;
        public static final int first_view = 2131296734;
        public static final int five_rate = 2131296741;
        public static final int fl_active_component = 2131296745;
        public static final int fl_ad = 2131296746;
        public static final int fl_add_vote = 2131296747;
        public static final int fl_answer_avatar = 2131296748;
        public static final int fl_avatar = 2131296749;
        public static final int fl_avatar_wrapper = 2131296750;
        public static final int fl_banner_container = 2131296751;
        public static final int fl_bottom_content = 2131296752;
        public static final int fl_chat_archives_acne = 2131296753;
        public static final int fl_chat_archives_advices = 2131296754;
        public static final int fl_chat_archives_question = 2131296755;
        public static final int fl_chat_archives_support = 2131296756;
        public static final int fl_clear = 2131296757;
        public static final int fl_container = 2131296758;
        public static final int fl_container1 = 2131296759;
        public static final int fl_container2 = 2131296760;
        public static final int fl_container3 = 2131296761;
        public static final int fl_content = 2131296762;
        public static final int fl_cover = 2131296763;
        public static final int fl_float = 2131296764;
        public static final int fl_guide = 2131296765;
        public static final int fl_lock = 2131296767;
        public static final int fl_option = 2131296768;
        public static final int fl_out_agreement = 2131296769;
        public static final int fl_pimple_risk = 2131296770;
        public static final int fl_prod_wrapper = 2131296771;
        public static final int fl_promo = 2131296772;
        public static final int fl_question_avatar = 2131296773;
        public static final int fl_root = 2131296774;
        public static final int fl_safe_level = 2131296775;
        public static final int fl_start_test = 2131296776;
        public static final int fl_toolbar = 2131296777;
        public static final int fl_weather = 2131296778;
        public static final int flex_func2 = 2131296783;
        public static final int flex_layout = 2131296784;
        public static final int flex_options = 2131296785;
        public static final int float_container = 2131296788;
        public static final int float_container2 = 2131296789;
        public static final int four_rate = 2131296793;
        public static final int frame = 2131296795;
        public static final int frameLayout = 2131296796;
        public static final int frameLayout2 = 2131296797;
        public static final int frameLayout3 = 2131296798;
        public static final int frame_result_header = 2131296799;
        public static final int g_match_1 = 2131296804;
        public static final int g_match_2 = 2131296805;
        public static final int g_tip = 2131296806;
        public static final int g_unlock = 2131296807;
        public static final int gap_line1 = 2131296808;
        public static final int gap_line2 = 2131296809;
        public static final int gf_root = 2131296810;
        public static final int gif_cat = 2131296813;
        public static final int gif_loading = 2131296814;
        public static final int gl_title_left = 2131296815;
        public static final int gl_title_right = 2131296816;
        public static final int gp_jump = 2131296820;
        public static final int grade_pull_view = 2131296821;
        public static final int grow_up_recycle_view = 2131296830;
        public static final int gsy_player = 2131296831;
        public static final int guid_view_layout = 2131296832;
        public static final int guide_content = 2131296833;
        public static final int head = 2131296837;
        public static final int head_chart = 2131296838;
        public static final int head_divider_line = 2131296839;
        public static final int head_holder_view = 2131296840;
        public static final int head_mouth_holder = 2131296841;
        public static final int header = 2131296842;
        public static final int header_base = 2131296843;
        public static final int header_center = 2131296844;
        public static final int header_tv_time_create = 2131296846;
        public static final int header_tv_times_month = 2131296847;
        public static final int header_tv_username = 2131296848;
        public static final int header_user_icon = 2131296849;
        public static final int header_view = 2131296850;
        public static final int hint_layout = 2131296854;
        public static final int hint_title = 2131296855;
        public static final int horizontal_select_layout = 2131296860;
        public static final int hot_list_view = 2131296861;
        public static final int hot_rv_container = 2131296862;
        public static final int hot_tv_name = 2131296863;
        public static final int hpb = 2131296864;
        public static final int hs = 2131296865;
        public static final int ib_back = 2131296866;
        public static final int ic_cat_back = 2131296868;
        public static final int ic_face = 2131296869;
        public static final int ic_icon = 2131296870;
        public static final int icon = 2131296871;
        public static final int icon0 = 2131296872;
        public static final int icon1 = 2131296873;
        public static final int icon2 = 2131296874;
        public static final int icon3 = 2131296875;
        public static final int icon4 = 2131296876;
        public static final int icon5 = 2131296877;
        public static final int icon9 = 2131296878;
        public static final int icon_product = 2131296880;
        public static final int ig_cat_icon = 2131296883;
        public static final int ig_grade = 2131296884;
        public static final int ig_one = 2131296885;
        public static final int ig_package_list_icon = 2131296886;
        public static final int ig_pore = 2131296887;
        public static final int ig_what = 2131296888;
        public static final int image = 2131296891;
        public static final int imageView = 2131296892;
        public static final int imageView10 = 2131296893;
        public static final int imageView11 = 2131296894;
        public static final int imageView12 = 2131296895;
        public static final int imageView13 = 2131296896;
        public static final int imageView14 = 2131296897;
        public static final int imageView15 = 2131296898;
        public static final int imageView16 = 2131296899;
        public static final int imageView17 = 2131296900;
        public static final int imageView19 = 2131296901;
        public static final int imageView2 = 2131296902;
        public static final int imageView3 = 2131296903;
        public static final int imageView4 = 2131296904;
        public static final int imageView5 = 2131296905;
        public static final int imageView6 = 2131296906;
        public static final int imageView7 = 2131296907;
        public static final int imageView8 = 2131296908;
        public static final int imageView9 = 2131296909;
        public static final int image_back = 2131296910;
        public static final int image_banner = 2131296911;
        public static final int image_bar = 2131296912;
        public static final int image_cat = 2131296913;
        public static final int image_cat_background = 2131296914;
        public static final int image_container = 2131296915;
        public static final int image_cycle_view = 2131296916;
        public static final int image_dark = 2131296917;
        public static final int image_detail = 2131296918;
        public static final int image_four = 2131296920;
        public static final int image_guid = 2131296921;
        public static final int image_icon = 2131296922;
        public static final int image_new = 2131296923;
        public static final int image_one = 2131296924;
        public static final int image_origin = 2131296925;
        public static final int image_red = 2131296927;
        public static final int image_three = 2131296929;
        public static final int image_two = 2131296930;
        public static final int image_view = 2131296931;
        public static final int imageview = 2131296937;
        public static final int imageview_button = 2131296938;
        public static final int imgPoint = 2131296940;
        public static final int img_head = 2131296942;
        public static final int img_method = 2131296943;
        public static final int img_voice = 2131296944;
        public static final int include = 2131296947;
        public static final int indicator = 2131296948;
        public static final int item = 2131296955;
        public static final int item_click = 2131296956;
        public static final int item_five = 2131296957;
        public static final int item_four = 2131296958;
        public static final int item_one = 2131296959;
        public static final int item_seven = 2131296960;
        public static final int item_six = 2131296961;
        public static final int item_three = 2131296962;
        public static final int item_two = 2131296964;
        public static final int iv = 2131296965;
        public static final int iv_0 = 2131296975;
        public static final int iv_01 = 2131296976;
        public static final int iv_02 = 2131296977;
        public static final int iv_03 = 2131296978;
        public static final int iv_1 = 2131296979;
        public static final int iv_10 = 2131296980;
        public static final int iv_11 = 2131296981;
        public static final int iv_12 = 2131296982;
        public static final int iv_13 = 2131296983;
        public static final int iv_14 = 2131296984;
        public static final int iv_2 = 2131296985;
        public static final int iv_3 = 2131296986;
        public static final int iv_4 = 2131296987;
        public static final int iv_5 = 2131296988;
        public static final int iv_6 = 2131296989;
        public static final int iv_7 = 2131296990;
        public static final int iv_8 = 2131296991;
        public static final int iv_9 = 2131296992;
        public static final int iv_acne = 2131296993;
        public static final int iv_acquire = 2131296994;
        public static final int iv_action = 2131296995;
        public static final int iv_active_component = 2131296996;
        public static final int iv_add = 2131296997;
        public static final int iv_added = 2131296998;
        public static final int iv_advice = 2131296999;
        public static final int iv_answer_avatar = 2131297000;
        public static final int iv_answer_pic_1 = 2131297001;
        public static final int iv_answer_pic_2 = 2131297002;
        public static final int iv_answer_pic_3 = 2131297003;
        public static final int iv_answer_pic_4 = 2131297004;
        public static final int iv_answer_vip = 2131297005;
        public static final int iv_arrow = 2131297006;
        public static final int iv_asc = 2131297007;
        public static final int iv_assess_guide = 2131297008;
        public static final int iv_authentication = 2131297009;
        public static final int iv_author = 2131297010;
        public static final int iv_auto = 2131297011;
        public static final int iv_avatar = 2131297012;
        public static final int iv_back = 2131297013;
        public static final int iv_back_too = 2131297014;
        public static final int iv_banner = 2131297015;
        public static final int iv_bar_item = 2131297016;
        public static final int iv_bg = 2131297017;
        public static final int iv_big_photo = 2131297018;
        public static final int iv_bind = 2131297019;
        public static final int iv_bite_four = 2131297020;
        public static final int iv_bite_one = 2131297021;
        public static final int iv_bite_three = 2131297022;
        public static final int iv_bite_two = 2131297023;
        public static final int iv_black_eye = 2131297024;
        public static final int iv_black_head = 2131297025;
        public static final int iv_black_head_level = 2131297026;
        public static final int iv_black_head_num = 2131297027;
        public static final int iv_blood = 2131297028;
        public static final int iv_book = 2131297029;
        public static final int iv_bottom = 2131297030;
        public static final int iv_bottom_bg = 2131297031;
        public static final int iv_brand_logo = 2131297032;
        public static final int iv_button = 2131297033;
        public static final int iv_cancel = 2131297034;
        public static final int iv_card = 2131297035;
        public static final int iv_cat = 2131297036;
        public static final int iv_cat_food = 2131297037;
        public static final int iv_cat_food_shop = 2131297038;
        public static final int iv_cat_head = 2131297039;
        public static final int iv_cat_help = 2131297040;
        public static final int iv_center_face = 2131297041;
        public static final int iv_cheek_bar = 2131297042;
        public static final int iv_chin_bar = 2131297043;
        public static final int iv_circle = 2131297044;
        public static final int iv_circle_view = 2131297045;
        public static final int iv_city = 2131297046;
        public static final int iv_classification = 2131297047;
        public static final int iv_clear_etname = 2131297048;
        public static final int iv_clear_history = 2131297049;
        public static final int iv_close = 2131297050;
        public static final int iv_collect = 2131297051;
        public static final int iv_color_number = 2131297052;
        public static final int iv_comment = 2131297053;
        public static final int iv_content = 2131297054;
        public static final int iv_content_bg = 2131297055;
        public static final int iv_corner_img = 2131297056;
        public static final int iv_cover = 2131297057;
        public static final int iv_custom = 2131297058;
        public static final int iv_dark = 2131297059;
        public static final int iv_decorate = 2131297060;
        public static final int iv_degree_level = 2131297061;
        public static final int iv_delete = 2131297062;
        public static final int iv_desc = 2131297063;
        public static final int iv_detail = 2131297064;
        public static final int iv_drag_guide = 2131297066;
        public static final int iv_edit = 2131297067;
        public static final int iv_empty_view = 2131297068;
        public static final int iv_eye = 2131297069;
        public static final int iv_face = 2131297070;
        public static final int iv_favor = 2131297071;
        public static final int iv_filter = 2131297072;
        public static final int iv_finish = 2131297073;
        public static final int iv_first = 2131297074;
        public static final int iv_first_add = 2131297075;
        public static final int iv_first_bg = 2131297076;
        public static final int iv_flower = 2131297077;
        public static final int iv_follow = 2131297078;
        public static final int iv_follow_state = 2131297079;
        public static final int iv_food = 2131297080;
        public static final int iv_foot = 2131297081;
        public static final int iv_forth = 2131297082;
        public static final int iv_four = 2131297083;
        public static final int iv_go_age_and_sex_setting = 2131297084;
        public static final int iv_go_test = 2131297085;
        public static final int iv_grade_bg = 2131297086;
        public static final int iv_guide = 2131297087;
        public static final int iv_hand = 2131297088;
        public static final int iv_head_img = 2131297089;
        public static final int iv_header = 2131297090;
        public static final int iv_help = 2131297091;
        public static final int iv_hide_rule = 2131297092;
        public static final int iv_holder = 2131297093;
        public static final int iv_home = 2131297094;
        public static final int iv_i_know = 2131297095;
        public static final int iv_icon = 2131297096;
        public static final int iv_image = 2131297097;
        public static final int iv_image_view = 2131297098;
        public static final int iv_indicate1 = 2131297099;
        public static final int iv_indicate2 = 2131297100;
        public static final int iv_indicate3 = 2131297101;
        public static final int iv_indicate4 = 2131297102;
        public static final int iv_indicator = 2131297103;
        public static final int iv_item_delete = 2131297104;
        public static final int iv_know = 2131297105;
        public static final int iv_label = 2131297106;
        public static final int iv_last_use_phone = 2131297107;
        public static final int iv_last_use_qq = 2131297108;
        public static final int iv_last_use_wechat = 2131297109;
        public static final int iv_last_use_weibo = 2131297110;
        public static final int iv_left = 2131297111;
        public static final int iv_legend = 2131297112;
        public static final int iv_level = 2131297113;
        public static final int iv_like = 2131297114;
        public static final int iv_line = 2131297115;
        public static final int iv_location = 2131297116;
        public static final int iv_lock = 2131297117;
        public static final int iv_logo = 2131297118;
        public static final int iv_long_picture = 2131297119;
        public static final int iv_look = 2131297120;
        public static final int iv_love = 2131297121;
        public static final int iv_love_lock = 2131297122;
        public static final int iv_match = 2131297124;
        public static final int iv_match_help_dismiss = 2131297125;
        public static final int iv_measure_picture = 2131297126;
        public static final int iv_message = 2131297127;
        public static final int iv_mid_left = 2131297128;
        public static final int iv_mid_right = 2131297129;
        public static final int iv_mine = 2131297130;
        public static final int iv_moisture_1 = 2131297131;
        public static final int iv_moisture_2 = 2131297132;
        public static final int iv_moisture_3 = 2131297133;
        public static final int iv_moisture_4 = 2131297134;
        public static final int iv_moisture_5 = 2131297135;
        public static final int iv_more = 2131297136;
        public static final int iv_nav_taobao = 2131297137;
        public static final int iv_no = 2131297138;
        public static final int iv_no_data = 2131297139;
        public static final int iv_none = 2131297140;
        public static final int iv_notification_left = 2131297141;
        public static final int iv_notification_right = 2131297142;
        public static final int iv_null = 2131297143;
        public static final int iv_oil_bg = 2131297144;
        public static final int iv_oil_icon = 2131297145;
        public static final int iv_one = 2131297146;
        public static final int iv_origin = 2131297147;
        public static final int iv_out_tolerance = 2131297148;
        public static final int iv_pastrecords = 2131297149;
        public static final int iv_pdt = 2131297150;
        public static final int iv_pdt1 = 2131297151;
        public static final int iv_pdt2 = 2131297152;
        public static final int iv_pdt3 = 2131297153;
        public static final int iv_pdt_main = 2131297154;
        public static final int iv_peifangmiao = 2131297155;
        public static final int iv_pic = 2131297157;
        public static final int iv_pig_mental = 2131297158;
        public static final int iv_pimple = 2131297159;
        public static final int iv_pimple_risk = 2131297160;
        public static final int iv_placeholder = 2131297161;
        public static final int iv_pop = 2131297163;
        public static final int iv_pop_view = 2131297164;
        public static final int iv_press = 2131297165;
        public static final int iv_preview = 2131297166;
        public static final int iv_price_asc = 2131297167;
        public static final int iv_price_desc = 2131297168;
        public static final int iv_prod = 2131297169;
        public static final int iv_product = 2131297170;
        public static final int iv_promotion = 2131297172;
        public static final int iv_protect_1 = 2131297173;
        public static final int iv_protect_2 = 2131297174;
        public static final int iv_protect_3 = 2131297175;
        public static final int iv_protect_4 = 2131297176;
        public static final int iv_protect_5 = 2131297177;
        public static final int iv_qrcode = 2131297178;
        public static final int iv_question_avatar = 2131297179;
        public static final int iv_question_pic_1 = 2131297180;
        public static final int iv_question_pic_2 = 2131297181;
        public static final int iv_question_pic_3 = 2131297182;
        public static final int iv_question_pic_4 = 2131297183;
        public static final int iv_question_vip = 2131297184;
        public static final int iv_rate_asc = 2131297185;
        public static final int iv_rate_desc = 2131297186;
        public static final int iv_ration = 2131297187;
        public static final int iv_red = 2131297188;
        public static final int iv_remark = 2131297189;
        public static final int iv_report_img_egg01 = 2131297190;
        public static final int iv_report_img_egg02 = 2131297191;
        public static final int iv_report_img_egg03 = 2131297192;
        public static final int iv_report_img_egg04 = 2131297193;
        public static final int iv_report_img_egg_bg = 2131297194;
        public static final int iv_return = 2131297195;
        public static final int iv_rich_text_switch = 2131297196;
        public static final int iv_right = 2131297197;
        public static final int iv_right_bottom = 2131297198;
        public static final int iv_rule_tip = 2131297199;
        public static final int iv_safe_null = 2131297200;
        public static final int iv_samples = 2131297201;
        public static final int iv_score_asc = 2131297202;
        public static final int iv_score_desc = 2131297203;
        public static final int iv_search = 2131297204;
        public static final int iv_second = 2131297205;
        public static final int iv_selected = 2131297206;
        public static final int iv_share = 2131297207;
        public static final int iv_shop_logo = 2131297208;
        public static final int iv_show_dialog = 2131297209;
        public static final int iv_sign = 2131297210;
        public static final int iv_skin_color = 2131297211;
        public static final int iv_skin_container = 2131297212;
        public static final int iv_skin_egg = 2131297213;
        public static final int iv_skin_goal = 2131297214;
        public static final int iv_skin_goal_no_self = 2131297215;
        public static final int iv_skin_oil = 2131297216;
        public static final int iv_skin_pic = 2131297217;
        public static final int iv_skinrecords = 2131297218;
        public static final int iv_sleep_four = 2131297219;
        public static final int iv_sleep_one = 2131297220;
        public static final int iv_sleep_three = 2131297221;
        public static final int iv_sleep_two = 2131297222;
        public static final int iv_sort = 2131297223;
        public static final int iv_star = 2131297224;
        public static final int iv_star1 = 2131297225;
        public static final int iv_star2 = 2131297226;
        public static final int iv_star3 = 2131297227;
        public static final int iv_star4 = 2131297228;
        public static final int iv_star5 = 2131297229;
        public static final int iv_state = 2131297230;
        public static final int iv_step2 = 2131297231;
        public static final int iv_step3 = 2131297232;
        public static final int iv_structure = 2131297233;
        public static final int iv_sub = 2131297234;
        public static final int iv_summary = 2131297235;
        public static final int iv_summary_lock = 2131297236;
        public static final int iv_switch_logo = 2131297237;
        public static final int iv_t_bar = 2131297238;
        public static final int iv_t_view = 2131297239;
        public static final int iv_tag = 2131297240;
        public static final int iv_taobao = 2131297241;
        public static final int iv_tarea = 2131297242;
        public static final int iv_test_again = 2131297243;
        public static final int iv_third = 2131297244;
        public static final int iv_three = 2131297245;
        public static final int iv_thumb = 2131297246;
        public static final int iv_tip = 2131297247;
        public static final int iv_tip_agreement = 2131297248;
        public static final int iv_title = 2131297249;
        public static final int iv_tolerance = 2131297250;
        public static final int iv_top = 2131297251;
        public static final int iv_top_bg = 2131297252;
        public static final int iv_tutorial = 2131297253;
        public static final int iv_two = 2131297254;
        public static final int iv_un_selected = 2131297255;
        public static final int iv_unlock = 2131297256;
        public static final int iv_unpress = 2131297257;
        public static final int iv_uptutorial = 2131297258;
        public static final int iv_user = 2131297259;
        public static final int iv_user_avatar = 2131297260;
        public static final int iv_v = 2131297261;
        public static final int iv_vip = 2131297263;
        public static final int iv_weather = 2131297264;
        public static final int iv_weather_icon = 2131297265;
        public static final int layoutContainer = 2131297271;
        public static final int layout_chat_archives_acne = 2131297275;
        public static final int layout_chat_archives_advices = 2131297276;
        public static final int layout_chat_archives_question = 2131297277;
        public static final int layout_chat_archives_support = 2131297278;
        public static final int layout_download = 2131297279;
        public static final int layout_evaluation = 2131297280;
        public static final int layout_match_visible = 2131297281;
        public static final int layout_mid_bar = 2131297282;
        public static final int layout_pdt_address = 2131297283;
        public static final int layout_pdt_composition = 2131297284;
        public static final int layout_pdt_composition_vote = 2131297285;
        public static final int layout_pdt_main_img = 2131297286;
        public static final int layout_pdt_shop = 2131297287;
        public static final int layout_pdt_title = 2131297288;
        public static final int layout_product_skin_float_container = 2131297289;
        public static final int layout_product_star_float_container = 2131297290;
        public static final int layout_selector = 2131297296;
        public static final int layout_title = 2131297297;
        public static final int left_date = 2131297302;
        public static final int left_icon = 2131297303;
        public static final int left_layout = 2131297304;
        public static final int left_name = 2131297305;
        public static final int left_space = 2131297306;
        public static final int left_switch_logo = 2131297307;
        public static final int left_weight = 2131297308;
        public static final int level = 2131297309;
        public static final int level_switch_left = 2131297310;
        public static final int level_switch_right = 2131297311;
        public static final int line = 2131297312;
        public static final int line_face = 2131297315;
        public static final int linearLayout = 2131297317;
        public static final int linearLayout2 = 2131297318;
        public static final int linearlayout = 2131297319;
        public static final int live_init = 2131297322;
        public static final int ll_1_rate = 2131297327;
        public static final int ll_2_rate = 2131297328;
        public static final int ll_3_rate = 2131297329;
        public static final int ll_4_rate = 2131297330;
        public static final int ll_5_rate = 2131297331;
        public static final int ll_about = 2131297332;
        public static final int ll_about_match = 2131297333;
        public static final int ll_acne = 2131297334;
        public static final int ll_acquire_tolerance = 2131297335;
        public static final int ll_add_notice = 2131297336;
        public static final int ll_add_notification = 2131297337;
        public static final int ll_air_container = 2131297338;
        public static final int ll_animal = 2131297339;
        public static final int ll_area_code = 2131297340;
        public static final int ll_article_container = 2131297341;
        public static final int ll_assess = 2131297342;
        public static final int ll_auto = 2131297343;
        public static final int ll_avatar = 2131297344;
        public static final int ll_banner = 2131297345;
        public static final int ll_bar = 2131297346;
        public static final int ll_bind = 2131297347;
        public static final int ll_bind_action = 2131297348;
        public static final int ll_bind_num = 2131297349;
        public static final int ll_bite_four = 2131297350;
        public static final int ll_bite_one = 2131297351;
        public static final int ll_bite_three = 2131297352;
        public static final int ll_bite_two = 2131297353;
        public static final int ll_bite_view = 2131297354;
        public static final int ll_black_eye_circle = 2131297355;
        public static final int ll_black_head = 2131297356;
        public static final int ll_blood = 2131297357;
        public static final int ll_blood_color = 2131297358;
        public static final int ll_blood_low = 2131297359;
        public static final int ll_bottom = 2131297360;
        public static final int ll_bottom_tab = 2131297361;
        public static final int ll_button = 2131297362;
        public static final int ll_buy_back = 2131297363;

        public static final int ll_cancel_download = 2131297364;
        public static final int ll_cat_food_shop = 2131297365;
        public static final int ll_cat_look_more = 2131297366;
        public static final int ll_cat_receive = 2131297367;
        public static final int ll_check_common = 2131297368;
        public static final int ll_cheek_container = 2131297369;
        public static final int ll_chin = 2131297370;
        public static final int ll_chin_container = 2131297371;
        public static final int ll_circle = 2131297372;
        public static final int ll_circle_line = 2131297373;
        public static final int ll_classify = 2131297374;
        public static final int ll_collect = 2131297375;
        public static final int ll_color = 2131297376;
        public static final int ll_color_container = 2131297377;
        public static final int ll_color_low = 2131297378;
        public static final int ll_comment = 2131297379;
        public static final int ll_comment_append = 2131297380;
        public static final int ll_comment_body = 2131297381;
        public static final int ll_contain_avatar = 2131297382;
        public static final int ll_container = 2131297383;
        public static final int ll_container1 = 2131297384;
        public static final int ll_container2 = 2131297385;
        public static final int ll_container3 = 2131297386;
        public static final int ll_container4 = 2131297387;
        public static final int ll_container5 = 2131297388;
        public static final int ll_container6 = 2131297389;
        public static final int ll_content = 2131297390;
        public static final int ll_content_view = 2131297391;
        public static final int ll_country_year = 2131297392;
        public static final int ll_create_picture = 2131297393;
        public static final int ll_date_container = 2131297394;
        public static final int ll_degree_head = 2131297395;
        public static final int ll_delete = 2131297396;
        public static final int ll_des_content = 2131297397;
        public static final int ll_detail = 2131297398;
        public static final int ll_dry = 2131297399;
        public static final int ll_edit_assess = 2131297400;
        public static final int ll_edit_container = 2131297401;
        public static final int ll_edit_hint = 2131297402;
        public static final int ll_edit_tag = 2131297403;
        public static final int ll_example = 2131297404;
        public static final int ll_eye1 = 2131297405;
        public static final int ll_face = 2131297406;
        public static final int ll_fans = 2131297407;
        public static final int ll_favor = 2131297408;
        public static final int ll_filter = 2131297409;
        public static final int ll_first_one = 2131297410;
        public static final int ll_first_two = 2131297411;
        public static final int ll_five_star = 2131297412;
        public static final int ll_follow = 2131297413;
        public static final int ll_foot = 2131297414;
        public static final int ll_four = 2131297415;
        public static final int ll_four_star = 2131297416;
        public static final int ll_fragment = 2131297417;
        public static final int ll_func_bar_container = 2131297418;
        public static final int ll_go_brand = 2131297419;
        public static final int ll_go_look = 2131297420;
        public static final int ll_grade = 2131297421;
        public static final int ll_group = 2131297422;
        public static final int ll_grow_task = 2131297423;
        public static final int ll_guide_location_1 = 2131297424;
        public static final int ll_guide_location_2 = 2131297425;
        public static final int ll_guide_location_3 = 2131297426;
        public static final int ll_guide_location_4 = 2131297427;
        public static final int ll_hand = 2131297428;
        public static final int ll_hand_upload_test = 2131297429;
        public static final int ll_have_notification = 2131297430;
        public static final int ll_have_permission = 2131297431;
        public static final int ll_head = 2131297432;
        public static final int ll_head_view = 2131297433;
        public static final int ll_header = 2131297434;
        public static final int ll_help_text_friend = 2131297435;
        public static final int ll_imageview = 2131297436;
        public static final int ll_indicate = 2131297437;
        public static final int ll_item_parent = 2131297438;
        public static final int ll_left = 2131297439;
        public static final int ll_level_switch_left = 2131297440;
        public static final int ll_level_switch_right = 2131297441;
        public static final int ll_level_update_container = 2131297442;
        public static final int ll_like = 2131297443;
        public static final int ll_line1_container = 2131297444;
        public static final int ll_line2_container = 2131297445;
        public static final int ll_line3_container = 2131297446;
        public static final int ll_loading = 2131297447;
        public static final int ll_locate_city = 2131297448;
        public static final int ll_located_container = 2131297449;
        public static final int ll_location = 2131297450;
        public static final int ll_login = 2131297451;
        public static final int ll_login_container = 2131297452;
        public static final int ll_login_phone = 2131297453;
        public static final int ll_login_qq = 2131297454;
        public static final int ll_login_third = 2131297455;
        public static final int ll_login_toPhone = 2131297456;
        public static final int ll_login_way = 2131297457;
        public static final int ll_login_wechat = 2131297458;
        public static final int ll_login_weibo = 2131297459;
        public static final int ll_logout = 2131297460;
        public static final int ll_look = 2131297461;
        public static final int ll_look_detail = 2131297462;
        public static final int ll_look_more = 2131297463;
        public static final int ll_loop = 2131297464;
        public static final int ll_match = 2131297466;
        public static final int ll_match_visible = 2131297467;
        public static final int ll_measure_bg = 2131297468;
        public static final int ll_mine = 2131297469;
        public static final int ll_moisture_container = 2131297470;
        public static final int ll_more = 2131297471;
        public static final int ll_name = 2131297472;
        public static final int ll_neutral = 2131297473;
        public static final int ll_next = 2131297474;
        public static final int ll_nick = 2131297475;
        public static final int ll_no_have_grade = 2131297476;
        public static final int ll_no_notification = 2131297477;
        public static final int ll_no_permission = 2131297478;
        public static final int ll_normal_task = 2131297479;
        public static final int ll_notification_bottom = 2131297480;
        public static final int ll_oil = 2131297481;
        public static final int ll_one = 2131297482;
        public static final int ll_one_star = 2131297483;
        public static final int ll_open = 2131297484;
        public static final int ll_order = 2131297485;
        public static final int ll_other_login = 2131297486;
        public static final int ll_others = 2131297487;
        public static final int ll_out_measure_frame = 2131297488;
        public static final int ll_parent = 2131297489;
        public static final int ll_picture_remark = 2131297490;
        public static final int ll_point = 2131297491;
        public static final int ll_price = 2131297492;
        public static final int ll_progress = 2131297493;
        public static final int ll_pull = 2131297494;
        public static final int ll_qq = 2131297495;
        public static final int ll_qq_zone = 2131297496;
        public static final int ll_rank = 2131297497;
        public static final int ll_rate = 2131297498;
        public static final int ll_rate_container = 2131297499;
        public static final int ll_rate_count = 2131297500;
        public static final int ll_rating_container = 2131297501;
        public static final int ll_record = 2131297502;
        public static final int ll_remark = 2131297503;
        public static final int ll_report_img_container = 2131297504;
        public static final int ll_rich_text_switch = 2131297505;
        public static final int ll_right = 2131297506;
        public static final int ll_risk = 2131297507;
        public static final int ll_root = 2131297508;
        public static final int ll_rota_parent = 2131297509;
        public static final int ll_safe_level = 2131297510;
        public static final int ll_save = 2131297511;
        public static final int ll_score = 2131297512;
        public static final int ll_search = 2131297513;
        public static final int ll_second = 2131297514;
        public static final int ll_second_bg = 2131297515;
        public static final int ll_section_progress = 2131297516;
        public static final int ll_select_all = 2131297517;
        public static final int ll_select_cat = 2131297518;
        public static final int ll_select_container = 2131297519;
        public static final int ll_sensitive = 2131297520;
        public static final int ll_sensitive_container = 2131297521;
        public static final int ll_set_name = 2131297522;
        public static final int ll_sex_and_age_container = 2131297523;
        public static final int ll_share_bottom = 2131297524;
        public static final int ll_share_link = 2131297525;
        public static final int ll_share_top = 2131297526;
        public static final int ll_shop_detail = 2131297527;
        public static final int ll_show_all = 2131297528;
        public static final int ll_skin_test_container = 2131297529;
        public static final int ll_sleep_four = 2131297530;
        public static final int ll_sleep_one = 2131297531;
        public static final int ll_sleep_three = 2131297532;
        public static final int ll_sleep_two = 2131297533;
        public static final int ll_sleep_view = 2131297534;
        public static final int ll_sort = 2131297535;
        public static final int ll_star = 2131297536;
        public static final int ll_start_mask = 2131297537;
        public static final int ll_status = 2131297538;
        public static final int ll_storage_help = 2131297539;
        public static final int ll_struct = 2131297540;
        public static final int ll_struct_color = 2131297541;
        public static final int ll_struct_low = 2131297542;
        public static final int ll_subject = 2131297543;
        public static final int ll_survey = 2131297544;
        public static final int ll_t = 2131297545;
        public static final int ll_t_container = 2131297546;
        public static final int ll_tab = 2131297547;
        public static final int ll_tag_container = 2131297548;
        public static final int ll_taobao = 2131297549;
        public static final int ll_three = 2131297550;
        public static final int ll_three_star = 2131297551;
        public static final int ll_tips = 2131297552;
        public static final int ll_title = 2131297553;
        public static final int ll_title_more = 2131297554;
        public static final int ll_top = 2131297555;
        public static final int ll_top_bar = 2131297556;
        public static final int ll_total = 2131297557;
        public static final int ll_two = 2131297558;
        public static final int ll_two_star = 2131297559;
        public static final int ll_up_or_down = 2131297560;
        public static final int ll_use_guide = 2131297561;
        public static final int ll_vf_container = 2131297562;
        public static final int ll_video_action = 2131297563;
        public static final int ll_weibo = 2131297564;
        public static final int ll_weixin = 2131297565;
        public static final int ll_weixin_circle = 2131297566;
        public static final int ll_wind_container = 2131297567;
        public static final int loader = 2131297572;
        public static final int loader_loding = 2131297573;
        public static final int login_ib_back = 2131297578;
        public static final int login_toolbar = 2131297579;
        public static final int logo = 2131297580;
        public static final int long_recycle = 2131297582;
        public static final int look_record = 2131297583;
        public static final int lt_cover = 2131297585;
        public static final int main_banner_frame = 2131297586;
        public static final int main_ib_camera = 2131297587;
        public static final int main_ib_setting = 2131297588;
        public static final int main_toolbar = 2131297589;
        public static final int main_toolbar_outer = 2131297590;
        public static final int main_viewpager = 2131297591;
        public static final int manager_record = 2131297592;
        public static final int manager_tag = 2131297593;
        public static final int manager_tag_view = 2131297594;
        public static final int marquee_love_viewFlipper = 2131297596;
        public static final int marquee_summary_viewFlipper = 2131297597;
        public static final int match_avatar = 2131297599;
        public static final int mccv = 2131297620;
        public static final int measure_icon = 2131297621;
        public static final int measure_survey = 2131297622;
        public static final int measure_view_pager = 2131297623;
        public static final int medical = 2131297625;
        public static final int mine_civ_icon = 2131297630;
        public static final int mine_tv_name = 2131297631;
        public static final int mipushTextView = 2131297633;
        public static final int more_line = 2131297641;
        public static final int more_recycle_view = 2131297642;
        public static final int mouth = 2131297644;
        public static final int mpb_acne = 2131297645;
        public static final int mpb_black_eye = 2131297646;
        public static final int mpv1 = 2131297647;
        public static final int mpv2 = 2131297648;
        public static final int mpv3 = 2131297649;
        public static final int msg_dot = 2131297650;
        public static final int name = 2131297679;
        public static final int nav_share = 2131297680;
        public static final int nest_scroll_view = 2131297688;
        public static final int new_list_view = 2131297690;
        public static final int no_order = 2131297692;
        public static final int no_scroll_list_view = 2131297693;
        public static final int normal_recycle_view = 2131297696;
        public static final int nose = 2131297697;
        public static final int notification_bar_image = 2131297699;
        public static final int notification_large_icon1 = 2131297700;
        public static final int notification_large_icon2 = 2131297701;
        public static final int notification_recycle_view = 2131297704;
        public static final int notification_text = 2131297705;
        public static final int notification_title = 2131297706;
        public static final int ns_body = 2131297708;
        public static final int ns_info = 2131297709;
        public static final int num = 2131297710;
        public static final int one_rate = 2131297716;
        public static final int option_1 = 2131297723;
        public static final int option_2 = 2131297724;
        public static final int option_3 = 2131297725;
        public static final int option_4 = 2131297726;
        public static final int order = 2131297727;
        public static final int package_hint_title = 2131297732;
        public static final int page_back = 2131297734;
        public static final int pagerStrip = 2131297735;
        public static final int parallax_image = 2131297737;
        public static final int parent = 2131297738;
        public static final int parent_layout = 2131297741;
        public static final int pb = 2131297746;
        public static final int pb_cheek = 2131297748;
        public static final int pb_chin = 2131297749;
        public static final int pb_face = 2131297750;
        public static final int pb_t = 2131297751;
        public static final int pdt_img = 2131297752;
        public static final int pdt_resolve_progress = 2131297753;
        public static final int period_switch_button = 2131297756;
        public static final int pg_score_bar = 2131297757;
        public static final int pg_skin_bar = 2131297758;
        public static final int pic = 2131297759;
        public static final int pigment_circle = 2131297771;
        public static final int pigmental_sp = 2131297772;
        public static final int pileLayout = 2131297773;
        public static final int pimple_progress = 2131297774;
        public static final int prod = 2131297788;
        public static final int progress = 2131297789;
        public static final int progress1 = 2131297790;
        public static final int progress2 = 2131297791;
        public static final int progressBar = 2131297792;
        public static final int progressBar2 = 2131297793;
        public static final int progress_bar_parent = 2131297794;
        public static final int progress_bg = 2131297795;
        public static final int progress_center_bottom = 2131297796;
        public static final int progress_des = 2131297798;
        public static final int progress_face = 2131297799;
        public static final int progress_head = 2131297800;
        public static final int progress_left = 2131297802;
        public static final int progress_left_bottom = 2131297803;
        public static final int progress_left_top = 2131297804;
        public static final int progress_nose = 2131297805;
        public static final int progress_now = 2131297806;
        public static final int progress_right = 2131297807;
        public static final int progress_right_bottom = 2131297808;
        public static final int progress_right_top = 2131297809;
        public static final int ptr = 2131297810;
        public static final int pull_to_refresh_container = 2131297816;
        public static final int question_test = 2131297835;
        public static final int question_view = 2131297836;
        public static final int radarView = 2131297837;
        public static final int rateBar = 2131297839;
        public static final int rate_container = 2131297840;
        public static final int rate_layout_container = 2131297841;
        public static final int rate_rv_container = 2131297842;
        public static final int rate_score = 2131297843;
        public static final int rate_tv_name = 2131297844;
        public static final int record_toolbar = 2131297846;
        public static final int recyclerView = 2131297849;
        public static final int recyclerview = 2131297850;
        public static final int redness_level = 2131297851;
        public static final int refresh_view = 2131297852;
        public static final int region = 2131297853;
        public static final int region_make_up = 2131297854;
        public static final int region_view = 2131297855;
        public static final int relativeLayout = 2131297856;
        public static final int relativeLayout2 = 2131297857;
        public static final int relativeLayout3 = 2131297858;
        public static final int relative_layout = 2131297859;
        public static final int relativelaupit = 2131297860;
        public static final int relativelayout = 2131297861;
        public static final int release_post_view = 2131297862;
        public static final int remark = 2131297863;
        public static final int remark_recycle_view = 2131297864;
        public static final int report_recycle_view = 2131297866;
        public static final int report_table_layout = 2131297867;
        public static final int report_view = 2131297868;
        public static final int rest_container = 2131297869;
        public static final int result_tag_group = 2131297871;
        public static final int result_toolbar = 2131297872;
        public static final int right_container = 2131297877;
        public static final int right_date = 2131297878;
        public static final int right_icon = 2131297879;
        public static final int right_layout = 2131297880;
        public static final int right_name = 2131297881;
        public static final int right_space = 2131297883;
        public static final int right_weight = 2131297884;
        public static final int riv = 2131297886;
        public static final int rl_about = 2131297889;
        public static final int rl_acne = 2131297890;
        public static final int rl_address = 2131297891;
        public static final int rl_alias_container = 2131297892;
        public static final int rl_attention = 2131297893;
        public static final int rl_average_score = 2131297894;
        public static final int rl_back = 2131297895;
        public static final int rl_bar_item = 2131297896;
        public static final int rl_begin = 2131297897;
        public static final int rl_black_eye = 2131297898;
        public static final int rl_black_grade = 2131297899;
        public static final int rl_black_num = 2131297900;
        public static final int rl_blood_container = 2131297901;
        public static final int rl_born = 2131297902;
        public static final int rl_bottom = 2131297903;
        public static final int rl_brand = 2131297904;
        public static final int rl_cache = 2131297905;
        public static final int rl_camera = 2131297906;
        public static final int rl_card_container = 2131297907;
        public static final int rl_cas_container = 2131297908;
        public static final int rl_center = 2131297909;
        public static final int rl_circle = 2131297910;
        public static final int rl_collect = 2131297911;
        public static final int rl_collect_pdt = 2131297912;
        public static final int rl_collect_post = 2131297913;
        public static final int rl_common_measure_set = 2131297914;
        public static final int rl_common_notification_set = 2131297915;
        public static final int rl_common_question = 2131297916;
        public static final int rl_common_verify = 2131297917;
        public static final int rl_component = 2131297918;
        public static final int rl_container = 2131297919;
        public static final int rl_content = 2131297920;
        public static final int rl_custom = 2131297921;
        public static final int rl_downLoading = 2131297922;
        public static final int rl_doyen_container = 2131297923;
        public static final int rl_edit = 2131297924;
        public static final int rl_effect = 2131297925;
        public static final int rl_empty = 2131297926;
        public static final int rl_enter_text = 2131297927;
        public static final int rl_eye = 2131297928;
        public static final int rl_face = 2131297929;
        public static final int rl_face_container = 2131297930;
        public static final int rl_follow = 2131297931;
        public static final int rl_follow_brand = 2131297932;
        public static final int rl_gender = 2131297933;
        public static final int rl_guide = 2131297934;
        public static final int rl_guide_container = 2131297935;
        public static final int rl_hand_upload_guide = 2131297936;
        public static final int rl_head = 2131297937;
        public static final int rl_head_left = 2131297938;
        public static final int rl_head_right = 2131297939;
        public static final int rl_head_view = 2131297940;
        public static final int rl_header = 2131297941;
        public static final int rl_history = 2131297942;
        public static final int rl_history_container = 2131297943;
        public static final int rl_home = 2131297944;
        public static final int rl_hot = 2131297945;
        public static final int rl_image = 2131297946;
        public static final int rl_image_container = 2131297947;
        public static final int rl_img_container = 2131297948;
        public static final int rl_layout = 2131297949;
        public static final int rl_left = 2131297950;
        public static final int rl_left_container = 2131297951;
        public static final int rl_level_container = 2131297952;
        public static final int rl_like = 2131297953;
        public static final int rl_loading = 2131297954;
        public static final int rl_lock = 2131297955;
        public static final int rl_login_state_container = 2131297956;
        public static final int rl_love = 2131297957;
        public static final int rl_martch = 2131297958;
        public static final int rl_mass_container = 2131297959;
        public static final int rl_match = 2131297960;
        public static final int rl_match_container = 2131297961;
        public static final int rl_match_tag = 2131297962;
        public static final int rl_match_tip = 2131297963;
        public static final int rl_measure_accuracy = 2131297964;
        public static final int rl_measure_click = 2131297965;
        public static final int rl_measure_picture = 2131297966;
        public static final int rl_message = 2131297967;
        public static final int rl_mine = 2131297968;
        public static final int rl_more = 2131297969;
        public static final int rl_mpv = 2131297970;
        public static final int rl_myrecords = 2131297971;
        public static final int rl_no_login_header = 2131297972;
        public static final int rl_no_notification = 2131297973;
        public static final int rl_null = 2131297974;
        public static final int rl_order = 2131297975;
        public static final int rl_package_list = 2131297976;
        public static final int rl_parent = 2131297977;
        public static final int rl_parent_input = 2131297978;
        public static final int rl_period = 2131297979;
        public static final int rl_phone_num = 2131297980;
        public static final int rl_pigmental_container = 2131297981;
        public static final int rl_pimple = 2131297982;
        public static final int rl_plan = 2131297983;
        public static final int rl_progress = 2131297984;
        public static final int rl_progress_container = 2131297985;
        public static final int rl_question_container = 2131297986;
        public static final int rl_radar = 2131297987;
        public static final int rl_rate = 2131297988;
        public static final int rl_receive = 2131297989;
        public static final int rl_release = 2131297990;
        public static final int rl_release_post = 2131297991;
        public static final int rl_right = 2131297992;
        public static final int rl_right_bottom = 2131297993;
        public static final int rl_right_container = 2131297994;
        public static final int rl_root = 2131297995;
        public static final int rl_rule = 2131297996;
        public static final int rl_score = 2131297997;
        public static final int rl_search_container = 2131297998;
        public static final int rl_self_rate_container = 2131297999;
        public static final int rl_setting_container = 2131298000;
        public static final int rl_share = 2131298001;
        public static final int rl_sign = 2131298002;
        public static final int rl_skin = 2131298003;
        public static final int rl_skin_color = 2131298004;
        public static final int rl_skin_container = 2131298005;
        public static final int rl_skin_egg = 2131298006;
        public static final int rl_skin_goal = 2131298007;
        public static final int rl_skin_no_self = 2131298008;
        public static final int rl_skin_oil = 2131298009;
        public static final int rl_skin_record = 2131298010;
        public static final int rl_sort = 2131298011;
        public static final int rl_star_container = 2131298012;
        public static final int rl_structure_container = 2131298013;
        public static final int rl_sub_container = 2131298014;
        public static final int rl_suggest_reflect = 2131298015;
        public static final int rl_suit = 2131298016;
        public static final int rl_tep_container = 2131298017;
        public static final int rl_text_container = 2131298018;
        public static final int rl_tips = 2131298019;
        public static final int rl_title = 2131298020;
        public static final int rl_tolerance = 2131298021;
        public static final int rl_tool = 2131298022;
        public static final int rl_top = 2131298023;
        public static final int rl_topBar = 2131298024;
        public static final int rl_tutorial = 2131298025;
        public static final int rl_tutorial_click = 2131298026;
        public static final int rl_update = 2131298027;
        public static final int rl_update_avatar = 2131298028;
        public static final int rl_update_entrance = 2131298029;
        public static final int rl_update_name = 2131298030;
        public static final int rl_use_product = 2131298031;
        public static final int rl_user_container = 2131298032;
        public static final int rl_uv_container = 2131298033;
        public static final int rl_verify_container = 2131298034;
        public static final int rl_view_history = 2131298035;
        public static final int rl_voice = 2131298036;
        public static final int rl_warehouse = 2131298037;
        public static final int rl_wrap = 2131298038;
        public static final int root = 2131298039;
        public static final int roundShadowLayout = 2131298044;
        public static final int round_layout = 2131298045;
        public static final int rrl__skin_container = 2131298051;
        public static final int rrl_container = 2131298052;
        public static final int rv = 2131298054;
        public static final int rv_association_container = 2131298055;
        public static final int rv_avatar = 2131298056;
        public static final int rv_chat = 2131298057;
        public static final int rv_container = 2131298058;
        public static final int rv_container_history = 2131298059;
        public static final int rv_custom = 2131298060;
        public static final int rv_doyen_container = 2131298061;
        public static final int rv_filter_container = 2131298062;
        public static final int rv_func = 2131298063;
        public static final int rv_image = 2131298065;
        public static final int rv_rate_container = 2131298066;
        public static final int rv_search_container = 2131298067;
        public static final int rv_stack = 2131298068;
        public static final int rv_sub_table = 2131298069;
        public static final int same_skin_container = 2131298072;
        public static final int scale_avatar = 2131298078;
        public static final int score_chart = 2131298095;
        public static final int score_pogress_no_self = 2131298096;
        public static final int score_year_chart = 2131298097;
        public static final int scrollView = 2131298102;
        public static final int scroll_layout = 2131298103;
        public static final int scroll_view_parent = 2131298104;
        public static final int scrolllayout = 2131298107;
        public static final int scrollview = 2131298108;
        public static final int second_banner_frame = 2131298119;
        public static final int second_layout = 2131298120;
        public static final int second_title = 2131298121;
        public static final int second_view = 2131298122;
        public static final int seek_bar = 2131298123;
        public static final int seek_bar_parent = 2131298124;
        public static final int select_button = 2131298126;
        public static final int select_img = 2131298128;
        public static final int select_status_view = 2131298129;
        public static final int self_rateBar = 2131298132;
        public static final int setting_content = 2131298133;
        public static final int setting_ib_back = 2131298134;
        public static final int setting_toolbar = 2131298135;
        public static final int shadow_container1 = 2131298136;
        public static final int shadow_container2 = 2131298137;
        public static final int shadow_container3 = 2131298138;
        public static final int share_pimple_icon = 2131298139;
        public static final int shop_list_container = 2131298140;
        public static final int shop_rv_container = 2131298141;
        public static final int sign_five = 2131298146;
        public static final int sign_four = 2131298147;
        public static final int sign_one = 2131298148;
        public static final int sign_seven = 2131298149;
        public static final int sign_six = 2131298150;
        public static final int sign_three = 2131298151;
        public static final int sign_two = 2131298152;
        public static final int skin_bite_view = 2131298154;
        public static final int skin_list_view = 2131298155;
        public static final int skin_recycle = 2131298156;
        public static final int skin_remark_view = 2131298157;
        public static final int skin_report_tab = 2131298158;
        public static final int skin_sleep_view = 2131298159;
        public static final int skin_status_view = 2131298160;
        public static final int skin_title = 2131298161;
        public static final int sl_comment = 2131298163;
        public static final int sl_container = 2131298164;
        public static final int sl_eft = 2131298165;
        public static final int sl_jump = 2131298166;
        public static final int sl_save = 2131298167;
        public static final int sl_title = 2131298168;
        public static final int sleep_switch_button = 2131298169;
        public static final int sleep_view = 2131298170;
        public static final int smooth_chart = 2131298175;
        public static final int socialize_image_view = 2131298180;
        public static final int socialize_text_view = 2131298181;
        public static final int sort_container = 2131298183;
        public static final int splashView = 2131298189;
        public static final int split_line = 2131298192;
        public static final int sriv = 2131298199;
        public static final int star_container = 2131298201;
        public static final int statis_acne_view = 2131298212;
        public static final int statis_skin_view = 2131298213;
        public static final int status_button = 2131298215;
        public static final int structure_circle = 2131298219;
        public static final int structure_sp = 2131298220;
        public static final int surface_container = 2131298224;
        public static final int switch_button = 2131298228;
        public static final int switch_view = 2131298229;
        public static final int tabLayout = 2131298230;
        public static final int tab_layout = 2131298232;
        public static final int tab_sub_title = 2131298233;
        public static final int table = 2131298234;
        public static final int table_face = 2131298235;
        public static final int table_head = 2131298236;
        public static final int table_nose = 2131298237;
        public static final int tagGroup = 2131298238;
        public static final int tag_group_custom = 2131298243;
        public static final int tag_group_default = 2131298244;
        public static final int tag_recycle_view = 2131298248;
        public static final int tag_result_view = 2131298249;
        public static final int tag_rv_container = 2131298250;
        public static final int task_icon = 2131298257;
        public static final int tel_title = 2131298258;
        public static final int text = 2131298263;
        public static final int textView = 2131298270;
        public static final int textView10 = 2131298271;
        public static final int textView11 = 2131298272;
        public static final int textView12 = 2131298273;
        public static final int textView13 = 2131298274;
        public static final int textView15 = 2131298275;
        public static final int textView19 = 2131298276;
        public static final int textView2 = 2131298277;
        public static final int textView3 = 2131298278;
        public static final int textView4 = 2131298279;
        public static final int textView5 = 2131298280;
        public static final int textView6 = 2131298281;
        public static final int textView7 = 2131298282;
        public static final int textView8 = 2131298283;
        public static final int textView9 = 2131298284;
        public static final int theme_name = 2131298299;
        public static final int third_view = 2131298301;
        public static final int three_rate = 2131298302;
        public static final int ticker_view = 2131298304;
        public static final int title = 2131298306;
        public static final int title_bar = 2131298309;
        public static final int title_layout = 2131298310;
        public static final int title_left = 2131298311;
        public static final int title_text = 2131298314;
        public static final int title_view = 2131298315;
        public static final int tl_classify_title = 2131298316;
        public static final int tl_report_title = 2131298317;
        public static final int tl_setting_logined_icon = 2131298318;
        public static final int toolBar = 2131298320;
        public static final int tool_back = 2131298321;
        public static final int tool_bar = 2131298322;
        public static final int tool_search = 2131298323;
        public static final int tool_send = 2131298324;
        public static final int tool_share = 2131298325;
        public static final int tool_title = 2131298326;
        public static final int toolbar = 2131298327;
        public static final int toolbar2 = 2131298328;
        public static final int toolbar_layout = 2131298329;
        public static final int top = 2131298331;
        public static final int top_bar = 2131298333;
        public static final int topic_rv_container = 2131298335;
        public static final int tv1 = 2131298346;
        public static final int tv_1 = 2131298355;
        public static final int tv_2 = 2131298356;
        public static final int tv_3 = 2131298357;
        public static final int tv_about = 2131298361;
        public static final int tv_acne = 2131298362;
        public static final int tv_acne_0 = 2131298363;
        public static final int tv_acne_1 = 2131298364;
        public static final int tv_acne_2 = 2131298365;
        public static final int tv_acne_3 = 2131298366;
        public static final int tv_acne_avg = 2131298367;
        public static final int tv_acne_desc = 2131298368;
        public static final int tv_acne_num = 2131298369;
        public static final int tv_acquire_text = 2131298370;
        public static final int tv_action = 2131298371;
        public static final int tv_active = 2131298372;
        public static final int tv_add = 2131298373;
        public static final int tv_add_kg = 2131298374;
        public static final int tv_add_note = 2131298375;
        public static final int tv_add_praise = 2131298376;
        public static final int tv_add_product = 2131298377;
        public static final int tv_address = 2131298378;
        public static final int tv_adopt = 2131298379;
        public static final int tv_advice = 2131298380;
        public static final int tv_advice_desc = 2131298381;
        public static final int tv_age = 2131298382;
        public static final int tv_agreement = 2131298383;
        public static final int tv_alias_content = 2131298384;
        public static final int tv_alias_title = 2131298385;
        public static final int tv_all = 2131298386;
        public static final int tv_all_comment = 2131298387;
        public static final int tv_am = 2131298388;
        public static final int tv_answer = 2131298389;
        public static final int tv_answer_content = 2131298390;
        public static final int tv_answer_created_at = 2131298391;
        public static final int tv_answer_username = 2131298392;
        public static final int tv_aqi = 2131298393;
        public static final int tv_area_code = 2131298394;
        public static final int tv_asess_num = 2131298395;
        public static final int tv_assess = 2131298396;
        public static final int tv_assess_time = 2131298397;
        public static final int tv_association_item = 2131298398;
        public static final int tv_attention = 2131298399;
        public static final int tv_auto_locate = 2131298400;
        public static final int tv_auto_locate_tip = 2131298401;
        public static final int tv_back = 2131298402;
        public static final int tv_back_num = 2131298403;
        public static final int tv_back_to_home = 2131298404;
        public static final int tv_background = 2131298405;
        public static final int tv_base_line = 2131298406;
        public static final int tv_beautylist = 2131298407;
        public static final int tv_begin_take_pic = 2131298408;
        public static final int tv_begin_test = 2131298409;
        public static final int tv_belong = 2131298410;
        public static final int tv_beta = 2131298411;
        public static final int tv_big = 2131298412;
        public static final int tv_bind = 2131298413;
        public static final int tv_binding = 2131298414;
        public static final int tv_binding_commit = 2131298415;
        public static final int tv_binding_tel = 2131298416;
        public static final int tv_bite_four = 2131298417;
        public static final int tv_bite_one = 2131298418;
        public static final int tv_bite_three = 2131298419;
        public static final int tv_bite_two = 2131298420;
        public static final int tv_black = 2131298421;
        public static final int tv_black_eye = 2131298422;
        public static final int tv_black_eye_0 = 2131298423;
        public static final int tv_black_eye_1 = 2131298424;
        public static final int tv_black_eye_2 = 2131298425;
        public static final int tv_black_eye_3 = 2131298426;
        public static final int tv_black_head = 2131298427;
        public static final int tv_black_head_level = 2131298428;
        public static final int tv_black_head_num = 2131298429;
        public static final int tv_black_head_picture = 2131298430;
        public static final int tv_black_level = 2131298431;
        public static final int tv_black_num = 2131298432;
        public static final int tv_blood = 2131298433;
        public static final int tv_blood_icon = 2131298434;
        public static final int tv_blood_title = 2131298435;
        public static final int tv_born = 2131298436;
        public static final int tv_bottom = 2131298437;
        public static final int tv_brand_hall_desc = 2131298438;
        public static final int tv_brand_head = 2131298439;
        public static final int tv_brand_name = 2131298440;
        public static final int tv_brand_name_en = 2131298441;
        public static final int tv_brand_title = 2131298442;
        public static final int tv_btn = 2131298443;
        public static final int tv_button = 2131298444;
        public static final int tv_buy_back = 2131298445;
        public static final int tv_by_num = 2131298446;
        public static final int tv_by_time = 2131298447;
        public static final int tv_cache = 2131298448;
        public static final int tv_cancel = 2131298450;
        public static final int tv_canzhao = 2131298451;
        public static final int tv_capacity = 2131298452;
        public static final int tv_cart = 2131298453;
        public static final int tv_cas_content = 2131298454;
        public static final int tv_cas_title = 2131298455;
        public static final int tv_cat = 2131298456;
        public static final int tv_cat_food = 2131298457;
        public static final int tv_cat_food_desc = 2131298458;
        public static final int tv_cat_food_num = 2131298459;
        public static final int tv_cat_food_sum_goal = 2131298460;
        public static final int tv_cat_name = 2131298461;
        public static final int tv_cat_receive = 2131298462;
        public static final int tv_cat_score = 2131298463;
        public static final int tv_cat_shop_content = 2131298464;
        public static final int tv_change = 2131298465;
        public static final int tv_change_num = 2131298466;
        public static final int tv_check_common = 2131298467;
        public static final int tv_cheek = 2131298468;
        public static final int tv_cheek_pop = 2131298469;
        public static final int tv_chin = 2131298470;
        public static final int tv_chin_icon = 2131298471;
        public static final int tv_chin_pop = 2131298472;
        public static final int tv_chin_title = 2131298473;
        public static final int tv_chinese_name = 2131298474;
        public static final int tv_city = 2131298475;
        public static final int tv_click = 2131298476;
        public static final int tv_click_look_grade = 2131298477;
        public static final int tv_click_storage_help = 2131298478;
        public static final int tv_cold = 2131298479;
        public static final int tv_collect = 2131298480;
        public static final int tv_color_icon = 2131298481;
        public static final int tv_color_title = 2131298482;
        public static final int tv_comment = 2131298483;
        public static final int tv_comment_num = 2131298484;
        public static final int tv_commit = 2131298485;
        public static final int tv_commit_konw = 2131298486;
        public static final int tv_common_notification = 2131298487;
        public static final int tv_common_question = 2131298488;
        public static final int tv_common_verify = 2131298489;
        public static final int tv_comp_cnt = 2131298490;
        public static final int tv_complain = 2131298491;
        public static final int tv_component = 2131298492;
        public static final int tv_composition = 2131298493;
        public static final int tv_composition_desc = 2131298494;
        public static final int tv_composition_ref = 2131298495;
        public static final int tv_confirm = 2131298496;
        public static final int tv_content = 2131298497;
        public static final int tv_content_title = 2131298498;
        public static final int tv_cool = 2131298499;
        public static final int tv_copy = 2131298500;
        public static final int tv_count = 2131298501;
        public static final int tv_country = 2131298502;
        public static final int tv_create_picture = 2131298503;
        public static final int tv_custom = 2131298505;
        public static final int tv_date = 2131298506;
        public static final int tv_day = 2131298507;
        public static final int tv_day_five = 2131298508;
        public static final int tv_day_four = 2131298509;
        public static final int tv_day_one = 2131298510;
        public static final int tv_day_seven = 2131298511;
        public static final int tv_day_six = 2131298512;
        public static final int tv_day_three = 2131298513;
        public static final int tv_day_two = 2131298514;
        public static final int tv_days = 2131298515;
        public static final int tv_dec = 2131298516;
        public static final int tv_default = 2131298517;
        public static final int tv_degree = 2131298518;
        public static final int tv_degree_des = 2131298519;
        public static final int tv_delete = 2131298520;
        public static final int tv_delete_picture = 2131298521;
        public static final int tv_delete_with_report = 2131298522;
        public static final int tv_des = 2131298524;
        public static final int tv_des_eight = 2131298525;
        public static final int tv_des_five = 2131298526;
        public static final int tv_des_four = 2131298527;
        public static final int tv_des_left = 2131298528;
        public static final int tv_des_one = 2131298529;
        public static final int tv_des_pore = 2131298530;
        public static final int tv_des_right = 2131298531;
        public static final int tv_des_seven = 2131298532;
        public static final int tv_des_six = 2131298533;
        public static final int tv_des_three = 2131298534;
        public static final int tv_des_title = 2131298535;
        public static final int tv_des_two = 2131298536;
        public static final int tv_desc = 2131298537;
        public static final int tv_desc1 = 2131298538;
        public static final int tv_desc2 = 2131298539;
        public static final int tv_device = 2131298540;
        public static final int tv_diag_date = 2131298541;
        public static final int tv_dialog_content = 2131298542;
        public static final int tv_dialog_title = 2131298543;
        public static final int tv_direction = 2131298544;
        public static final int tv_discuss = 2131298545;
        public static final int tv_download = 2131298546;
        public static final int tv_drainage = 2131298547;
        public static final int tv_dry_num = 2131298548;
        public static final int tv_duration = 2131298549;
        public static final int tv_edit = 2131298550;
        public static final int tv_edit_delete = 2131298551;
        public static final int tv_edit_title = 2131298552;
        public static final int tv_effect = 2131298553;
        public static final int tv_efficacy_intro = 2131298554;
        public static final int tv_egg = 2131298555;
        public static final int tv_emoji = 2131298556;
        public static final int tv_end_time = 2131298558;
        public static final int tv_english_name = 2131298559;
        public static final int tv_equilibrium = 2131298560;
        public static final int tv_exit = 2131298561;
        public static final int tv_explain = 2131298562;
        public static final int tv_eye_picture = 2131298563;
        public static final int tv_face_chin_level = 2131298564;
        public static final int tv_face_icon = 2131298565;
        public static final int tv_face_oil_desc = 2131298566;
        public static final int tv_face_oil_level = 2131298567;
        public static final int tv_face_t_level = 2131298568;
        public static final int tv_face_title = 2131298569;
        public static final int tv_fake = 2131298570;
        public static final int tv_fans = 2131298571;
        public static final int tv_favor = 2131298572;
        public static final int tv_favor_num = 2131298573;
        public static final int tv_feature_desc = 2131298574;
        public static final int tv_filter = 2131298575;
        public static final int tv_finish = 2131298576;
        public static final int tv_first_des = 2131298577;
        public static final int tv_five = 2131298578;
        public static final int tv_five_star_num = 2131298579;
        public static final int tv_follow = 2131298581;
        public static final int tv_food = 2131298582;
        public static final int tv_food_kind = 2131298583;
        public static final int tv_force_update = 2131298584;
        public static final int tv_four = 2131298585;
        public static final int tv_four_star_num = 2131298586;
        public static final int tv_gender = 2131298587;
        public static final int tv_get = 2131298588;
        public static final int tv_grade = 2131298590;
        public static final int tv_group = 2131298591;
        public static final int tv_group_use_target = 2131298592;
        public static final int tv_grow_up_more = 2131298593;
        public static final int tv_hand_locate = 2131298594;
        public static final int tv_hand_locate_city = 2131298595;
        public static final int tv_hand_locate_tip = 2131298596;
        public static final int tv_have_notification = 2131298597;
        public static final int tv_head = 2131298598;
        public static final int tv_header = 2131298599;
        public static final int tv_header_left = 2131298600;
        public static final int tv_header_right = 2131298601;
        public static final int tv_health = 2131298602;
        public static final int tv_help_other_commit = 2131298603;
        public static final int tv_hint = 2131298604;
        public static final int tv_history_item = 2131298605;
        public static final int tv_holder = 2131298606;
        public static final int tv_home = 2131298607;
        public static final int tv_hot = 2131298608;
        public static final int tv_hot_num = 2131298609;
        public static final int tv_hour = 2131298610;
        public static final int tv_humidity = 2131298611;
        public static final int tv_i_know = 2131298612;
        public static final int tv_indicator = 2131298613;
        public static final int tv_information = 2131298614;
        public static final int tv_input_new_num = 2131298615;
        public static final int tv_intro = 2131298616;
        public static final int tv_item_content = 2131298618;
        public static final int tv_item_left_icon = 2131298619;
        public static final int tv_jump_cus = 2131298620;
        public static final int tv_key = 2131298621;
        public static final int tv_know = 2131298622;
        public static final int tv_known = 2131298623;
        public static final int tv_label = 2131298624;
        public static final int tv_large = 2131298625;
        public static final int tv_later = 2131298626;
        public static final int tv_left = 2131298627;
        public static final int tv_left_face = 2131298628;
        public static final int tv_left_hint = 2131298629;
        public static final int tv_left_select = 2131298630;
        public static final int tv_level = 2131298631;
        public static final int tv_like_num = 2131298632;
        public static final int tv_loading = 2131298633;
        public static final int tv_lock = 2131298634;
        public static final int tv_lock_reason = 2131298635;
        public static final int tv_login = 2131298636;
        public static final int tv_login_out = 2131298637;
        public static final int tv_login_state = 2131298638;
        public static final int tv_long_press_text = 2131298640;
        public static final int tv_look = 2131298641;
        public static final int tv_look_content = 2131298642;
        public static final int tv_look_explain_button = 2131298643;
        public static final int tv_look_title = 2131298644;
        public static final int tv_look_year_record = 2131298645;
        public static final int tv_love = 2131298646;
        public static final int tv_manger_record = 2131298647;
        public static final int tv_marquee = 2131298648;
        public static final int tv_martch = 2131298649;
        public static final int tv_martch_num = 2131298650;
        public static final int tv_mass_content = 2131298651;
        public static final int tv_mass_title = 2131298652;
        public static final int tv_match = 2131298653;
        public static final int tv_match_advice = 2131298654;
        public static final int tv_match_desc = 2131298655;
        public static final int tv_match_look = 2131298656;
        public static final int tv_match_text = 2131298657;
        public static final int tv_match_title = 2131298658;
        public static final int tv_match_word = 2131298659;
        public static final int tv_measure = 2131298660;
        public static final int tv_measure_cancel = 2131298661;
        public static final int tv_measure_delete = 2131298662;
        public static final int tv_measure_describe = 2131298663;
        public static final int tv_measure_id = 2131298664;
        public static final int tv_measure_set = 2131298665;
        public static final int tv_measure_time = 2131298666;
        public static final int tv_message = 2131298667;
        public static final int tv_message_sum = 2131298668;
        public static final int tv_method = 2131298669;
        public static final int tv_mid = 2131298670;
        public static final int tv_mine = 2131298671;
        public static final int tv_mine_question_count = 2131298672;
        public static final int tv_minor = 2131298673;
        public static final int tv_moderate = 2131298674;
        public static final int tv_month = 2131298675;
        public static final int tv_month_tip = 2131298676;
        public static final int tv_more = 2131298677;
        public static final int tv_more_add_kg = 2131298678;
        public static final int tv_more_commit = 2131298679;
        public static final int tv_more_content = 2131298680;
        public static final int tv_more_content_title = 2131298681;
        public static final int tv_name = 2131298685;
        public static final int tv_name_en = 2131298686;
        public static final int tv_name_inci = 2131298687;
        public static final int tv_name_title = 2131298688;
        public static final int tv_nav_taobao = 2131298689;
    }

    public static final class id {
		public static final int tv_neutral_num=2131298690;
		public static final int tv_new=2131298691;
		public static final int tv_next_time=2131298692;
		public static final int tv_nick_age=2131298693;
		public static final int tv_nick_name=2131298694;
		public static final int tv_nickname=2131298695;
		public static final int tv_no=2131298696;
		public static final int tv_no_agree=2131298697;
		public static final int tv_no_tip=2131298698;
		public static final int tv_none=2131298699;
		public static final int tv_normal_more=2131298700;
		public static final int tv_notification_hint=2131298701;
		public static final int tv_notification_num=2131298702;
		public static final int tv_notification_set=2131298703;
		public static final int tv_now_grade=2131298704;
		public static final int tv_null=2131298705;
		public static final int tv_num=2131298706;
		public static final int tv_num_tip=2131298707;
		public static final int tv_official_alias=2131298708;
		public static final int tv_official_url=2131298709;
		public static final int tv_oil=2131298710;
		public static final int tv_oil_num=2131298711;
		public static final int tv_oil_value=2131298712;
		public static final int tv_ok=2131298713;
		public static final int tv_one=2131298714;
		public static final int tv_one_begin_test=2131298715;
		public static final int tv_one_day=2131298716;
		public static final int tv_one_line=2131298717;
		public static final int tv_one_star_num=2131298718;
		public static final int tv_one_text=2131298719;
		public static final int tv_open=2131298720;
		public static final int tv_open_location=2131298721;
		public static final int tv_open_permission=2131298722;
		public static final int tv_option=2131298723;
		public static final int tv_order=2131298724;
		public static final int tv_order_hot=2131298725;
		public static final int tv_order_time=2131298726;
		public static final int tv_over=2131298727;
		public static final int tv_over_percent=2131298728;
		public static final int tv_over_percent_no_self=2131298729;
		public static final int tv_pdt_name=2131298730;
		public static final int tv_period_switch_no=2131298731;
		public static final int tv_period_switch_yes=2131298732;
		public static final int tv_phone=2131298733;
		public static final int tv_phone_sms=2131298734;
		public static final int tv_pigmental=2131298736;
		public static final int tv_pimple=2131298737;
		public static final int tv_pimple_picture=2131298738;
		public static final int tv_pimple_title=2131298739;
		public static final int tv_plan1=2131298740;
		public static final int tv_plan2=2131298741;
		public static final int tv_point1_acne=2131298742;
		public static final int tv_point1_skin=2131298743;
		public static final int tv_point2_acne=2131298744;
		public static final int tv_point2_skin=2131298745;
		public static final int tv_point3_acne=2131298746;
		public static final int tv_point3_skin=2131298747;
		public static final int tv_pop=2131298748;
		public static final int tv_pore=2131298749;
		public static final int tv_pore_kinds=2131298750;
		public static final int tv_pore_picture=2131298751;
		public static final int tv_post_name=2131298752;
		public static final int tv_post_num=2131298753;
		public static final int tv_pre=2131298754;
		public static final int tv_price=2131298755;
		public static final int tv_private_commit=2131298756;
		public static final int tv_private_hint=2131298757;
		public static final int tv_prod_type=2131298758;
		public static final int tv_profile=2131298759;
		public static final int tv_progress=2131298760;
		public static final int tv_progress_eight=2131298761;
		public static final int tv_progress_five=2131298762;
		public static final int tv_progress_four=2131298763;
		public static final int tv_progress_night=2131298764;
		public static final int tv_progress_one=2131298765;
		public static final int tv_progress_seven=2131298766;
		public static final int tv_progress_six=2131298767;
		public static final int tv_progress_ten=2131298768;
		public static final int tv_progress_three=2131298769;
		public static final int tv_progress_two=2131298770;
		public static final int tv_promotion_tips=2131298771;
		public static final int tv_prompt=2131298772;
		public static final int tv_push_action=2131298773;
		public static final int tv_push_state=2131298774;
		public static final int tv_question=2131298775;
		public static final int tv_question_content=2131298776;
		public static final int tv_question_created_at=2131298777;
		public static final int tv_question_username=2131298778;
		public static final int tv_rank_num=2131298779;
		public static final int tv_rank_rule_dialog=2131298780;
		public static final int tv_rank_title=2131298781;
		public static final int tv_rank_value=2131298782;
		public static final int tv_rate=2131298783;
		public static final int tv_rate_cnt=2131298784;
		public static final int tv_rate_content=2131298785;
		public static final int tv_rate_count=2131298786;
		public static final int tv_rate_desc=2131298787;
		public static final int tv_read_num=2131298788;
		public static final int tv_receive=2131298789;
		public static final int tv_receive_content=2131298790;
		public static final int tv_redness_picture=2131298791;
		public static final int tv_reference_price=2131298792;
		public static final int tv_region_rank=2131298793;
		public static final int tv_remark=2131298794;
		public static final int tv_remark_content=2131298795;
		public static final int tv_reply=2131298796;
		public static final int tv_report=2131298797;
		public static final int tv_report_num=2131298798;
		public static final int tv_resolve_progress=2131298799;
		public static final int tv_result_title=2131298800;
		public static final int tv_return_home=2131298801;
		public static final int tv_rich_text_switch=2131298802;
		public static final int tv_right=2131298803;
		public static final int tv_right_face=2131298804;
		public static final int tv_right_hint=2131298805;
		public static final int tv_right_select=2131298806;
		public static final int tv_risk=2131298807;
		public static final int tv_rmb=2131298808;
		public static final int tv_rule=2131298809;
		public static final int tv_safe_level=2131298810;
		public static final int tv_same_born_sex=2131298811;
		public static final int tv_save=2131298812;
		public static final int tv_score=2131298813;
		public static final int tv_score_title=2131298814;
		public static final int tv_score_unit=2131298815;
		public static final int tv_search_hint=2131298816;
		public static final int tv_second_des=2131298817;
		public static final int tv_secret=2131298818;
		public static final int tv_select=2131298819;
		public static final int tv_select_order_picture=2131298820;
		public static final int tv_self_rate=2131298822;
		public static final int tv_send=2131298823;
		public static final int tv_sensibility=2131298824;
		public static final int tv_sensitive=2131298825;
		public static final int tv_sensitive_num=2131298826;
		public static final int tv_sensitive_tip=2131298827;
		public static final int tv_sensitive_value=2131298828;
		public static final int tv_setting_username=2131298830;
		public static final int tv_seven=2131298831;
		public static final int tv_severe=2131298832;
		public static final int tv_sex=2131298833;
		public static final int tv_sex_no_self=2131298834;
		public static final int tv_share=2131298835;
		public static final int tv_share_app=2131298836;
		public static final int tv_share_card=2131298837;
		public static final int tv_share_qq=2131298838;
		public static final int tv_share_qq_home=2131298839;
		public static final int tv_share_weibo=2131298840;
		public static final int tv_share_weixin=2131298841;
		public static final int tv_share_weixin_circle=2131298842;
		public static final int tv_shop_name=2131298843;
		public static final int tv_sign=2131298844;
		public static final int tv_six=2131298845;
		public static final int tv_skin_age=2131298846;
		public static final int tv_skin_avg=2131298847;
		public static final int tv_skin_color=2131298848;
		public static final int tv_skin_color_level=2131298849;
		public static final int tv_skin_count=2131298850;
		public static final int tv_skin_desc=2131298851;
		public static final int tv_skin_oil=2131298852;
		public static final int tv_skin_start_count=2131298853;
		public static final int tv_skincarelist=2131298854;
		public static final int tv_sku=2131298855;
		public static final int tv_sleep_four=2131298856;
		public static final int tv_sleep_one=2131298857;
		public static final int tv_sleep_three=2131298858;
		public static final int tv_sleep_two=2131298859;
		public static final int tv_small=2131298860;
		public static final int tv_smooth=2131298861;
		public static final int tv_soft=2131298862;
		public static final int tv_sort=2131298863;
		public static final int tv_sort_by_buyback=2131298864;
		public static final int tv_sort_by_category=2131298865;
		public static final int tv_sort_by_favor=2131298866;
		public static final int tv_sort_by_star=2131298867;
		public static final int tv_sort_by_time_asc=2131298868;
		public static final int tv_sort_by_time_desc=2131298869;
		public static final int tv_star=2131298870;
		public static final int tv_star_image=2131298871;
		public static final int tv_storage_level_name=2131298872;
		public static final int tv_struct_icon=2131298873;
		public static final int tv_struct_title=2131298874;
		public static final int tv_structure=2131298875;
		public static final int tv_sub_desc=2131298876;
		public static final int tv_sub_item=2131298877;
		public static final int tv_sub_title=2131298878;
		public static final int tv_subject=2131298879;
		public static final int tv_submit=2131298880;
		public static final int tv_suggest_reflect=2131298881;
		public static final int tv_sum=2131298882;
		public static final int tv_summary=2131298883;
		public static final int tv_sys_version=2131298884;
		public static final int tv_t=2131298885;
		public static final int tv_t_icon=2131298886;
		public static final int tv_t_pop=2131298887;
		public static final int tv_t_title=2131298888;
		public static final int tv_tab=2131298889;
		public static final int tv_tab_num=2131298890;
		public static final int tv_table_name=2131298891;
		public static final int tv_tag=2131298892;
		public static final int tv_tag1=2131298893;
		public static final int tv_tag2=2131298894;
		public static final int tv_tag_no_self=2131298895;
		public static final int tv_tags=2131298896;
		public static final int tv_take_pic_again=2131298897;
		public static final int tv_taking=2131298898;
		public static final int tv_taobao=2131298899;
		public static final int tv_target=2131298900;
		public static final int tv_test=2131298901;
		public static final int tv_test_again=2131298902;
		public static final int tv_test_desc=2131298903;
		public static final int tv_test_num=2131298904;
		public static final int tv_text=2131298905;
		public static final int tv_three=2131298906;
		public static final int tv_three_begin_test=2131298907;
		public static final int tv_three_day=2131298908;
		public static final int tv_three_star_num=2131298909;
		public static final int tv_three_text=2131298910;
		public static final int tv_time=2131298911;
		public static final int tv_tip=2131298912;
		public static final int tv_tip1=2131298913;
		public static final int tv_tips=2131298914;
		public static final int tv_title=2131298915;
		public static final int tv_title_func2=2131298916;
		public static final int tv_title_id=2131298917;
		public static final int tv_title_name=2131298918;
		public static final int tv_today=2131298919;
		public static final int tv_tolerance=2131298920;
		public static final int tv_tolerate=2131298921;
		public static final int tv_top=2131298922;
		public static final int tv_top_grade=2131298923;
		public static final int tv_total=2131298924;
		public static final int tv_total_icon=2131298925;
		public static final int tv_total_title=2131298926;
		public static final int tv_trash=2131298927;
		public static final int tv_tutor_title=2131298928;
		public static final int tv_two=2131298929;
		public static final int tv_two_begin_test=2131298930;
		public static final int tv_two_day=2131298931;
		public static final int tv_two_line=2131298932;
		public static final int tv_two_star_num=2131298933;
		public static final int tv_two_text=2131298934;
		public static final int tv_type=2131298935;
		public static final int tv_uid=2131298936;
		public static final int tv_un_locate=2131298937;
		public static final int tv_un_login=2131298938;
		public static final int tv_understand_desc=2131298939;
		public static final int tv_understand_more=2131298940;
		public static final int tv_uniform=2131298941;
		public static final int tv_up=2131298942;
		public static final int tv_update=2131298943;
		public static final int tv_update_num=2131298944;
		public static final int tv_upgrade_num=2131298945;
		public static final int tv_use_target=2131298946;
		public static final int tv_useing=2131298947;
		public static final int tv_user_id=2131298948;
		public static final int tv_user_name=2131298949;
		public static final int tv_uv=2131298950;
		public static final int tv_value=2131298951;
		public static final int tv_verify=2131298952;
		public static final int tv_version=2131298953;
		public static final int tv_vf=2131298954;
		public static final int tv_view_count=2131298955;
		public static final int tv_view_history=2131298956;
		public static final int tv_voice=2131298957;
		public static final int tv_watcher=2131298958;
		public static final int tv_weather=2131298959;
		public static final int tv_wechat=2131298960;
		public static final int tv_wheel_dialog_left=2131298961;
		public static final int tv_wheel_dialog_right=2131298962;
		public static final int tv_wind_level=2131298963;
		public static final int tv_year=2131298964;
		public static final int tv_year_tip=2131298965;
		public static final int tv_yes=2131298966;
		public static final int tv_young=2131298967;
		public static final int two_rate=2131298968;
		public static final int umeng_back=2131298973;
		public static final int umeng_del=2131298974;
		public static final int umeng_image_edge=2131298975;
		public static final int umeng_share_btn=2131298976;
		public static final int umeng_share_icon=2131298977;
		public static final int umeng_socialize_follow=2131298978;
		public static final int umeng_socialize_follow_check=2131298979;
		public static final int umeng_socialize_share_bottom_area=2131298980;
		public static final int umeng_socialize_share_edittext=2131298981;
		public static final int umeng_socialize_share_titlebar=2131298982;
		public static final int umeng_socialize_share_word_num=2131298983;
		public static final int umeng_socialize_titlebar=2131298984;
		public static final int umeng_title=2131298985;
		public static final int umeng_web_title=2131298986;
		public static final int understand_degree_container=2131298989;
		public static final int update_content=2131298993;
		public static final int upload_iv=2131298994;
		public static final int upush_notification1=2131298995;
		public static final int upush_notification2=2131298996;
		public static final int user_recycle_view=2131299008;
		public static final int v_ad=2131299013;
		public static final int v_bg=2131299014;
		public static final int v_bg_tab=2131299015;
		public static final int v_bottom_content=2131299016;
		public static final int v_fg=2131299017;
		public static final int v_indicator=2131299018;
		public static final int v_space=2131299019;
		public static final int vertical_seek_bar=2131299021;
		public static final int vertical_select_layout=2131299022;
		public static final int vf_pic=2131299023;
		public static final int vf_rank_1=2131299024;
		public static final int vf_rank_2=2131299025;
		public static final int vf_text=2131299026;
		public static final int video=2131299027;
		public static final int video_view=2131299031;
		public static final int view=2131299032;
		public static final int view2=2131299033;
		public static final int view3=2131299034;
		public static final int view4=2131299035;
		public static final int view5=2131299036;
		public static final int viewPager=2131299038;
		public static final int view_black_circle=2131299039;
		public static final int view_black_head=2131299040;
		public static final int view_dark=2131299042;
		public static final int view_divider=2131299043;
		public static final int view_divider_bottom=2131299044;
		public static final int view_expand=2131299045;
		public static final int view_histoy_view=2131299046;
		public static final int view_holder=2131299047;
		public static final int view_line=2131299049;
		public static final int view_line_left=2131299050;
		public static final int view_line_right=2131299051;
		public static final int view_pager=2131299054;
		public static final int view_pager_head=2131299055;
		public static final int view_pager_point=2131299056;
		public static final int view_pimple=2131299057;
		public static final int view_pore=2131299058;
		public static final int view_red=2131299059;
		public static final int view_redness=2131299060;
		public static final int view_skin_detail=2131299061;
		public static final int vp2=2131299071;
		public static final int vp_loop=2131299072;
		public static final int vp_report_content=2131299074;
		public static final int wave_view=2131299076;
		public static final int webView=2131299077;
		public static final int web_view=2131299078;
		public static final int webview=2131299079;
		public static final int wechat=2131299081;
		public static final int wf_label=2131299082;
		public static final int wheel_am=2131299083;
		public static final int wheel_hour=2131299084;
		public static final int wheel_minute=2131299085;
		public static final int wv_container=2131299098;
		public static final int xg_notification_audio_play=2131299099;
		public static final int xg_notification_audio_stop=2131299100;
		public static final int xg_notification_bg=2131299101;
		public static final int xg_notification_date=2131299102;
		public static final int xg_notification_icon=2131299103;
		public static final int xg_notification_style_content=2131299104;
		public static final int xg_notification_style_title=2131299105;
		public static final int xg_root_view=2131299106;
		public static final int zoom_content_view=2131299112;
		public static final int zoom_head_view=2131299113;
		public static final int zoom_view=2131299114;

		private id() {}
    }

    public static final class layout {

		public static final int accunt_binding_layout=2131492892;
		public static final int activity_about_match=2131492893;
		public static final int activity_account_and_security=2131492894;
		public static final int activity_account_bind_num=2131492895;
		public static final int activity_ad_person_recommond=2131492896;
		public static final int activity_ad_web=2131492897;
		public static final int activity_add_skin_notifition_layout=2131492898;
		public static final int activity_add_used_product=2131492899;
		public static final int activity_adopt=2131492900;
		public static final int activity_adopt_cat_layout=2131492901;
		public static final int activity_agree_ment=2131492902;
		public static final int activity_all_comments=2131492903;
		public static final int activity_article_comment=2131492904;
		public static final int activity_article_kinds_layout=2131492905;
		public static final int activity_auto_chat=2131492906;
		public static final int activity_brand_hall_detail=2131492907;
		public static final int activity_brand_hall_home=2131492908;
		public static final int activity_brand_home_page=2131492909;
		public static final int activity_brand_used_product=2131492910;
		public static final int activity_camera=2131492911;
		public static final int activity_cat_back_ground_package_layout=2131492912;
		public static final int activity_cat_grade_level_layout=2131492913;
		public static final int activity_cat_under_stand_degree_layout=2131492914;
		public static final int activity_change_profile=2131492915;
		public static final int activity_change_user_info=2131492916;
		public static final int activity_change_user_name=2131492917;
		public static final int activity_classify=2131492918;
		public static final int activity_classify_detail=2131492919;
		public static final int activity_classify_result=2131492920;
		public static final int activity_collect=2131492921;
		public static final int activity_collected_post=2131492922;
		public static final int activity_collected_topic=2131492923;
		public static final int activity_common_web=2131492924;
		public static final int activity_component_header_view=2131492925;
		public static final int activity_composition_detail=2131492926;
		public static final int activity_composition_table=2131492927;
		public static final int activity_country=2131492928;
		public static final int activity_custom_check=2131492929;
		public static final int activity_custom_detail=2131492930;
		public static final int activity_custom_recommend_more=2131492931;
		public static final int activity_edit_info=2131492932;
		public static final int activity_feedback=2131492934;
		public static final int activity_filter_used_product=2131492935;
		public static final int activity_follow_and_fans=2131492936;
		public static final int activity_guide=2131492937;
		public static final int activity_hand_take_pic=2131492938;
		public static final int activity_hand_take_pic_detect=2131492939;
		public static final int activity_hand_take_pic_tutor=2131492940;
		public static final int activity_hot_article_comment=2131492941;
		public static final int activity_hot_assess=2131492942;
		public static final int activity_individual_post=2131492944;
		public static final int activity_inner_brand_page=2131492945;
		public static final int activity_input_bind_number=2131492946;
		public static final int activity_instruction=2131492947;
		public static final int activity_large_picture_look=2131492948;
		public static final int activity_login=2131492949;
		public static final int activity_login_by_phone=2131492950;
		public static final int activity_logout_attention=2131492951;
		public static final int activity_look_more_post=2131492952;
		public static final int activity_main=2131492953;
		public static final int activity_measure_picture_delete_dialog_layout=2131492954;
		public static final int activity_measure_picture_example_layout=2131492955;
		public static final int activity_measure_skin_layout=2131492956;
		public static final int activity_measure_skin_manager=2131492957;
		public static final int activity_measure_skin_picture_detail=2131492958;
		public static final int activity_medical_beauty_special=2131492959;
		public static final int activity_medical_detail=2131492960;
		public static final int activity_medical_list=2131492961;
		public static final int activity_message=2131492962;
		public static final int activity_message_reply=2131492963;
		public static final int activity_mine_picture_layout=2131492964;
		public static final int activity_mipush=2131492965;
		public static final int activity_more_pdt_linked_with_composition=2131492966;
		public static final int activity_my_collect_product=2131492967;
		public static final int activity_my_follow_brand=2131492968;
		public static final int activity_my_used_product=2131492969;
		public static final int activity_new_custom_detail=2131492970;
		public static final int activity_new_skin_record=2131492971;
		public static final int activity_pdt=2131492972;
		public static final int activity_pdt_collect=2131492973;
		public static final int activity_personal_main_page=2131492974;
		public static final int activity_pic_view=2131492975;
		public static final int activity_post=2131492976;
		public static final int activity_postings_list=2131492977;
		public static final int activity_pre_recommend_doctor=2131492978;
		public static final int activity_product_access=2131492979;
		public static final int activity_product_catalog=2131492980;
		public static final int activity_product_rank_list=2131492981;
		public static final int activity_product_statis_detail=2131492982;
		public static final int activity_product_sub_assess=2131492983;
		public static final int activity_quesiton_mine=2131492984;
		public static final int activity_question_detail=2131492985;
		public static final int activity_question_publish=2131492986;
		public static final int activity_ranking_list=2131492987;
		public static final int activity_recommend_inner_pager=2131492988;
        public static final int layout_record_header_view = 0x7f0c0234;
        public static final int layout_remark_edit = 0x7f0c0235;
        public static final int layout_remark_look_picture = 0x7f0c0236;
        public static final int layout_remark_look_picture_list = 0x7f0c0237;
        public static final int layout_search_article = 0x7f0c0239;
        public static final int layout_search_association = 0x7f0c023a;
        public static final int layout_search_association_sample = 0x7f0c023b;
        public static final int layout_search_brand_cell = 0x7f0c023c;
        public static final int layout_search_composition_item = 0x7f0c023d;
        public static final int layout_search_filter = 0x7f0c023e;
        public static final int layout_search_filter_item = 0x7f0c023f;
        public static final int layout_search_history_item = 0x7f0c0240;
        public static final int layout_search_history_subject = 0x7f0c0241;
        public static final int layout_search_hot = 0x7f0c0242;
        public static final int layout_search_hot_subject = 0x7f0c0243;
        public static final int layout_search_medical_item = 0x7f0c0244;
        public static final int layout_search_more = 0x7f0c0245;
        public static final int layout_search_more_topic_item = 0x7f0c0246;
        public static final int layout_search_post_item = 0x7f0c0247;
        public static final int layout_search_product_item = 0x7f0c0248;
        public static final int layout_search_subject = 0x7f0c0249;
        public static final int layout_search_tag = 0x7f0c024a;
        public static final int layout_search_topic_item = 0x7f0c024b;
        public static final int layout_select_city_item = 0x7f0c024c;
        public static final int layout_shop_list = 0x7f0c024d;
        public static final int layout_skin_egg_level = 0x7f0c024e;
        public static final int layout_skin_level = 0x7f0c024f;
        public static final int layout_skin_loop = 0x7f0c0250;
        public static final int layout_skin_place_holder = 0x7f0c0251;
        public static final int layout_skin_record_title = 0x7f0c0252;
        public static final int layout_skin_score = 0x7f0c0253;
        public static final int layout_skin_test = 0x7f0c0254;
        public static final int layout_sort_filter = 0x7f0c0255;
        public static final int layout_space_blank = 0x7f0c0256;
        public static final int layout_switch_locate_way = 0x7f0c0257;
        public static final int layout_system_item = 0x7f0c0258;
        public static final int layout_table_item = 0x7f0c0259;
        public static final int layout_table_title = 0x7f0c025a;
        public static final int layout_tabs = 0x7f0c025b;
        public static final int layout_tag_activity = 0x7f0c025c;
        public static final int layout_tag_view = 0x7f0c025d;
        public static final int layout_text_share_bottom = 0x7f0c025f;
        public static final int layout_tilte_desc = 0x7f0c0260;
        public static final int layout_toolbar = 0x7f0c0261;
        public static final int layout_toolbar_webview = 0x7f0c0262;
        public static final int layout_top_post_item = 0x7f0c0263;
        public static final int layout_topic_item = 0x7f0c0264;
        public static final int layout_topic_tab = 0x7f0c0265;
        public static final int layout_topic_title = 0x7f0c0266;
        public static final int layout_tutor_end = 0x7f0c0267;
        public static final int layout_tutor_item = 0x7f0c0268;
        public static final int layout_tutor_title = 0x7f0c0269;
        public static final int layout_tutor_video = 0x7f0c026a;
        public static final int layout_un_login = 0x7f0c026b;
        public static final int layout_under_stand_condition_item = 0x7f0c026c;
        public static final int layout_understand_head = 0x7f0c026d;
        public static final int layout_understand_space = 0x7f0c026e;
        public static final int layout_understand_test_record = 0x7f0c026f;
        public static final int layout_upgrade_record_item = 0x7f0c0270;
        public static final int layout_upgrade_record_time = 0x7f0c0271;
        public static final int layout_used_product_by_category = 0x7f0c0272;
        public static final int layout_used_product_filter = 0x7f0c0273;
        public static final int layout_used_product_foot_view = 0x7f0c0274;
        public static final int layout_used_product_head_view = 0x7f0c0275;
        public static final int layout_used_product_item = 0x7f0c0276;
        public static final int layout_used_product_title = 0x7f0c0277;
        public static final int layout_vf_item = 0x7f0c0278;
        public static final int layout_weather_no_permission = 0x7f0c0279;
        public static final int lmeasure_picture_ayout_acne = 0x7f0c027a;
        public static final int loading_view = 0x7f0c027b;
        public static final int long_compont_picture_layout = 0x7f0c027c;
        public static final int long_picture_dialog_layout = 0x7f0c027d;
        public static final int look_picture_delete_dialog = 0x7f0c027e;
        public static final int look_picture_progress_layout = 0x7f0c027f;
        public static final int look_picture_status_progress_layout = 0x7f0c0280;
        public static final int look_picture_table_item_view = 0x7f0c0281;
        public static final int look_select_view_layout = 0x7f0c0282;
        public static final int look_skin_picture_layout = 0x7f0c0283;
        public static final int main_home_fragment_layout = 0x7f0c0288;
        public static final int main_home_table_layout_text_view = 0x7f0c0289;
        public static final int manual_loading_view = 0x7f0c028a;
        public static final int measure_guid_dialog_layout = 0x7f0c0299;
        public static final int measure_picture_bottom_progress_layout = 0x7f0c029a;
        public static final int measure_picture_example_black_circle_layout = 0x7f0c029b;
        public static final int measure_picture_example_black_head_layout = 0x7f0c029c;
        public static final int measure_picture_example_dark_layout = 0x7f0c029d;
        public static final int measure_picture_example_pore_layout = 0x7f0c029e;
        public static final int measure_picture_example_red_layout = 0x7f0c029f;
        public static final int measure_picture_manager_dialog_layout = 0x7f0c02a0;
        public static final int measure_picture_switch_button_layout = 0x7f0c02a1;
        public static final int measure_pimple_example_layout = 0x7f0c02a2;
        public static final int measure_skin_detail_example_layout = 0x7f0c02a3;
        public static final int measure_skin_setting_layout = 0x7f0c02a4;
        public static final int measure_view_pager_point_layout = 0x7f0c02a5;
        public static final int net_work_dialog_layout = 0x7f0c02c4;
        public static final int notification_setting_layout = 0x7f0c02c9;
        public static final int other_kind_fragment_layout = 0x7f0c02d5;
        public static final int permission_apply_layout = 0x7f0c02d6;
        public static final int permission_item_layout = 0x7f0c02d8;
        public static final int permission_notifition_layout = 0x7f0c02d9;
        public static final int personal_custom_jump_layout = 0x7f0c02da;
        public static final int photo_to_display = 0x7f0c02dc;
        public static final int picture_load_activity = 0x7f0c02e9;
        public static final int popup_layout = 0x7f0c02f7;
        public static final int post_collect_complain_dialog = 0x7f0c02f8;
        public static final int re_binding_account_layout = 0x7f0c0303;
        public static final int relieve_binding_dialog_layout = 0x7f0c0304;
        public static final int report_result_acne_grade_layout = 0x7f0c0305;
        public static final int report_result_button_group_layout = 0x7f0c0306;
        public static final int report_result_cell_bottom_layout = 0x7f0c0307;
        public static final int report_result_dialog_layout = 0x7f0c0308;
        public static final int report_result_face_redness_layout = 0x7f0c0309;
        public static final int report_result_first_load_layout = 0x7f0c030a;
        public static final int report_result_help_friend_test_fragment = 0x7f0c030b;
        public static final int report_result_help_other_test_holder_layout = 0x7f0c030c;
        public static final int report_result_history_button_layout = 0x7f0c030d;
        public static final int report_result_more_pop_window_layout = 0x7f0c030e;
        public static final int report_result_net_error_dialog_layout = 0x7f0c030f;
        public static final int report_result_no_login_header_layout = 0x7f0c0310;
        public static final int report_result_no_login_holder_layout = 0x7f0c0311;
        public static final int report_result_no_login_summary_layout = 0x7f0c0312;
        public static final int report_result_pore_layout = 0x7f0c0313;
        public static final int report_result_second_tab_layout_view = 0x7f0c0314;
        public static final int report_result_survey_progress_layout = 0x7f0c0315;
        public static final int report_result_syntherize_fragment = 0x7f0c0316;
        public static final int report_result_tolerance_layout = 0x7f0c0317;
        public static final int report_table_lauot_tv_view = 0x7f0c0318;
        public static final int result_report_problem_bottom_layout = 0x7f0c0319;
        public static final int result_report_share_header_layout = 0x7f0c031a;
        public static final int result_report_share_layout = 0x7f0c031b;
        public static final int result_report_suvery_layout = 0x7f0c031c;
        public static final int seekbar_view = 0x7f0c0324;
        public static final int select_skin_order_item_layout = 0x7f0c0328;
        public static final int share_dialog = 0x7f0c0329;
        public static final int skin_guid_one_fragment = 0x7f0c032a;
        public static final int skin_guid_two_fragment = 0x7f0c032b;
        public static final int skin_help_dialog_layout = 0x7f0c032c;
        public static final int skin_recent_and_degree_layout = 0x7f0c032d;
        public static final int skin_record_black_cycle_status_layout = 0x7f0c032e;
        public static final int skin_record_black_head_layout = 0x7f0c032f;
        public static final int skin_record_black_layout = 0x7f0c0330;
        public static final int skin_record_button_layout = 0x7f0c0331;
        public static final int skin_record_header_layout = 0x7f0c0332;
        public static final int skin_record_line_layout = 0x7f0c0333;
        public static final int skin_record_oil_layout = 0x7f0c0334;
        public static final int skin_record_oil_switch_status_layout = 0x7f0c0335;
        public static final int skin_record_pimple_layout = 0x7f0c0336;
        public static final int skin_record_pimple_mark_view = 0x7f0c0337;
        public static final int skin_record_smooth_layout = 0x7f0c0338;
        public static final int skin_record_space = 0x7f0c0339;
        public static final int skin_record_total_score_layout = 0x7f0c033a;
        public static final int skin_record_total_score_mark_view = 0x7f0c033b;
        public static final int skin_title_layout = 0x7f0c033c;
        public static final int socialize_share_menu_item = 0x7f0c033d;
        public static final int soft_layout = 0x7f0c033e;
        public static final int soft_layout_second = 0x7f0c033f;
        public static final int tag_input_remark_layout = 0x7f0c0342;
        public static final int tag_manager_tag_layout = 0x7f0c0343;
        public static final int tag_notification_switch_button_layout = 0x7f0c0344;
        public static final int tag_question_item_layout = 0x7f0c0345;
        public static final int tag_record_guid_layout = 0x7f0c0346;
        public static final int tag_skin_bite_status_layout = 0x7f0c0347;
        public static final int tag_skin_manager_layout = 0x7f0c0348;
        public static final int tag_skin_question_layout = 0x7f0c0349;
        public static final int tag_skin_remark_layout = 0x7f0c034a;
        public static final int tag_skin_result_layout = 0x7f0c034b;
        public static final int tag_skin_sleep_status_layout = 0x7f0c034c;
        public static final int tag_skin_status_item_layout = 0x7f0c034d;
        public static final int tag_skin_status_layout = 0x7f0c034e;
        public static final int tag_skin_switch_button_layout = 0x7f0c034f;
        public static final int tag_status_delete_layout = 0x7f0c0350;
        public static final int umeng_socialize_oauth_dialog = 0x7f0c0369;
        public static final int umeng_socialize_share = 0x7f0c036a;
        public static final int upush_bar_image_notification = 0x7f0c036b;
        public static final int upush_notification = 0x7f0c036c;
        public static final int user_private_dialog_layout = 0x7f0c036f;
        public static final int user_private_permission_dialog_layout = 0x7f0c0370;
        public static final int user_private_permission_second_dialog_layout = 0x7f0c0371;
        public static final int user_private_second_dialog_layout = 0x7f0c0372;
        public static final int user_private_update_dialog_layout = 0x7f0c0373;
        public static final int vertical_select_picture_layout = 0x7f0c0375;
        public static final int view_dialog_wheel = 0x7f0c037e;
        public static final int xg_notification = 0x7f0c0385;
        public static final int youzan_webview = 0x7f0c0386;

        private layout() {}
    }

    public static final class mipmap {
        public static final int about_name = 0x7f0e0000;
        public static final int aboutmatchingdegree_card = 0x7f0e0001;
        public static final int aboutmatchingdegree_list = 0x7f0e0002;
        public static final int aboutmatchingdegree_productattributes = 0x7f0e0003;
        public static final int brandhomepage_used_icon_more = 0x7f0e0004;
        public static final int customize_productdetails_headportrait = 0x7f0e0005;
        public static final int customize_productdetails_icon_ingredients = 0x7f0e0006;
        public static final int customize_productdetails_icon_question = 0x7f0e0007;
        public static final int followbrand_placehoder = 0x7f0e0008;
        public static final int home_article_icon_follow = 0x7f0e0009;
        public static final int ic_launcher_test = 0x7f0e000a;
        public static final int ic_launcher_test_foreground = 0x7f0e000b;
        public static final int ic_launcher_test_round = 0x7f0e000c;
        public static final int ic_round_launcher_test = 0x7f0e000d;
        public static final int ic_splash = 0x7f0e000e;
        public static final int icon_agreemeet = 0x7f0e000f;
        public static final int icon_agreemeet_pre = 0x7f0e0010;
        public static final int icon_up = 0x7f0e0011;
        public static final int img = 0x7f0e0012;
        public static final int maintenance1 = 0x7f0e0013;
        public static final int maintenance2 = 0x7f0e0014;
        public static final int match_visible_instruction = 0x7f0e0015;
        public static final int medicalbeauty_bg_q2a1 = 0x7f0e0016;
        public static final int nav_img_productlist = 0x7f0e0017;
        public static final int newprominent_bg_quotes = 0x7f0e0018;
        public static final int newprominent_icon_iocation = 0x7f0e0019;
        public static final int newprominent_icon_price = 0x7f0e001a;
        public static final int pdt_component_arrow = 0x7f0e001b;
        public static final int pdt_match_arrow = 0x7f0e001c;
        public static final int personal_icon_follow_brand = 0x7f0e001d;
        public static final int popup_bulletin = 0x7f0e001e;
        public static final int popup_listrules = 0x7f0e001f;
        public static final int popup_listrules_fork = 0x7f0e0020;
        public static final int popup_shareproject_img_printer = 0x7f0e0021;
        public static final int productlist_img_moreheads = 0x7f0e0022;
        public static final int settings_img_about = 0x7f0e0024;
        public static final int shareresults_img_qrcode = 0x7f0e0025;
        public static final int skincarelist_icon_screen = 0x7f0e0026;

        private mipmap() {}
    }

    public static final class raw {
        public static final int far = 0x7f100000;
        public static final int init = 0x7f100001;
        public static final int keep = 0x7f100002;
        public static final int lock_measure_banner_1 = 0x7f100003;
        public static final int lock_measure_banner_2 = 0x7f100004;
        public static final int lock_measure_banner_3 = 0x7f100005;
        public static final int lock_measure_banner_4 = 0x7f100006;
        public static final int near = 0x7f100007;
        public static final int suit = 0x7f100009;
        public static final int tutor = 0x7f10000a;

        private raw() {}
    }

    // String resource ids.
    public static final class string {

        private string() {}

        public static final int about = 2131820571;
        public static final int about_support = 2131820572;
        public static final int acne = 2131820573;
        public static final int app_id = 2131820635;
        public static final int app_name = 2131820636;
        public static final int app_version = 2131820637;
        public static final int article_classify = 2131820639;
        public static final int article_header_tip = 2131820640;
        public static final int asc_mode = 2131820641;
        public static final int assess_file_name = 2131820642;
        public static final int auto_locate = 2131820674;
        public static final int auto_locate_tip = 2131820675;
        public static final int avatar = 2131820676;
        public static final int back = 2131820677;
        public static final int back_home = 2131820678;
        public static final int begin_test = 2131820679;
        public static final int black_head_level = 2131820680;
        public static final int black_head_num = 2131820681;
        public static final int black_head_pore = 2131820682;
        public static final int born_year = 2131820683;
        public static final int cache_clear = 2131820690;
        public static final int camera_tip = 2131820701;
        public static final int camera_tip_tv_hint1 = 2131820702;
        public static final int camera_tip_tv_hint2 = 2131820703;
        public static final int cancel = 2131820704;
        public static final int cancel_collect = 2131820705;
        public static final int changeUserIcon = 2131820706;
        public static final int changeUserInfo = 2131820707;
        public static final int changeUserName = 2131820708;
        public static final int check_color_level = 2131820712;
        public static final int check_color_num = 2131820713;
        public static final int check_out_pre_desc = 2131820714;
        public static final int check_update = 2131820715;
        public static final int cheek = 2131820716;
        public static final int chin = 2131820717;
        public static final int china_phone = 2131820718;
        public static final int click_load_more = 2131820721;
        public static final int click_login = 2131820722;
        public static final int click_select_city = 2131820723;
        public static final int click_to_download_pic = 2131820724;
        public static final int cold = 2131820727;
        public static final int collect = 2131820728;
        public static final int collect_pdt = 2131820729;
        public static final int collect_post = 2131820730;
        public static final int collect_title = 2131820731;
        public static final int comment = 2131820747;
        public static final int comment_list = 2131820748;
        public static final int comment_tip = 2131820749;
        public static final int common_question = 2131820750;
        public static final int common_verify = 2131820751;
        public static final int complain = 2131820752;
        public static final int composite_score = 2131820753;
        public static final int composition_file_name = 2131820754;
        public static final int composition_table = 2131820755;
        public static final int contact_way = 2131820756;
        public static final int cool = 2131820757;
        public static final int copy = 2131820758;
        public static final int current_version_suggest_no_longer = 2131820769;
        public static final int custom_age = 2131820770;
        public static final int custom_by_require = 2131820771;
        public static final int custom_check_login = 2131820772;
        public static final int custom_check_more_times = 2131820773;
        public static final int custom_check_scheme = 2131820774;
        public static final int custom_check_sensitive = 2131820775;
        public static final int custom_check_skin = 2131820776;
        public static final int custom_check_tips = 2131820777;
        public static final int custom_moon = 2131820778;
        public static final int custom_question = 2131820779;
        public static final int custom_sensitive = 2131820780;
        public static final int custom_skin = 2131820781;
        public static final int custom_skin_status = 2131820782;
        public static final int custom_strawberry = 2131820783;
        public static final int custom_water_skin = 2131820784;
        public static final int custom_white = 2131820785;
        public static final int delete = 2131820788;
        public static final int desc_mode = 2131820790;
        public static final int detail = 2131820791;
        public static final int done = 2131820795;
        public static final int dynamic_text_step1 = 2131820797;
        public static final int dynamic_text_step2 = 2131820798;
        public static final int dynamic_text_step3 = 2131820799;
        public static final int dynamic_text_step4 = 2131820800;
        public static final int dynamic_text_step5 = 2131820801;
        public static final int dynamic_text_step6 = 2131820802;
        public static final int dynamic_text_step7 = 2131820803;
        public static final int edit = 2131820804;
        public static final int edit_info = 2131820805;
        public static final int enter_phone = 2131820807;
        public static final int enter_vertify = 2131820808;
        public static final int exit = 2131820810;
        public static final int expose = 2131820843;
        public static final int feedback_content = 2131820848;
        public static final int finish = 2131820849;
        public static final int full_record = 2131820850;
        public static final int full_record_desc = 2131820851;
        public static final int gender = 2131820853;
        public static final int get_face = 2131820854;
        public static final int get_vertify = 2131820855;
        public static final int hand_locate = 2131820856;
        public static final int hand_locate_tip = 2131820857;
        public static final int hand_take_pic_tip = 2131820858;
        public static final int hand_take_pic_tutor = 2131820859;
        public static final int has_not_get_vertify = 2131820860;
        public static final int hello_blank_fragment = 2131820861;
        public static final int here = 2131820862;
        public static final int home_item_list_title_desc = 2131820873;
        public static final int homework = 2131820874;
        public static final int how_measure_accuracy = 2131820875;
        public static final int i_known = 2131820877;
        public static final int input_name = 2131820883;
        public static final int instruct_title = 2131820884;
        public static final int last_question = 2131820888;
        public static final int left_face = 2131820889;
        public static final int location_service_content = 2131820890;
        public static final int location_service_title = 2131820891;
        public static final int login = 2131820892;
        public static final int login_desc = 2131820893;
        public static final int login_now = 2131820894;
        public static final int login_out = 2131820895;
        public static final int look = 2131820896;
        public static final int make_sure = 2131820912;
        public static final int make_sure_cancel = 2131820913;
        public static final int mask_subtitle = 2131820914;
        public static final int mask_title = 2131820915;
        public static final int match_desc1 = 2131820916;
        public static final int match_desc2 = 2131820917;
        public static final int measure_black_head_level = 2131820938;
        public static final int measure_black_head_level_standard = 2131820939;
        public static final int measure_dark_area = 2131820940;
        public static final int measure_dark_area_describe = 2131820941;
        public static final int measure_dark_area_example_picture = 2131820942;
        public static final int measure_look_black_head_example_picture = 2131820943;
        public static final int measure_look_pimple_standard = 2131820944;
        public static final int measure_look_pimple_title = 2131820945;
        public static final int measure_look_redness_standard = 2131820946;
        public static final int measure_look_redness_title = 2131820947;
        public static final int measure_origin_picture = 2131820948;
        public static final int measure_origin_picture_describe = 2131820949;
        public static final int measure_pore_face_level = 2131820950;
        public static final int measure_pore_head_level = 2131820951;
        public static final int measure_pore_level_standard = 2131820952;
        public static final int measure_pore_nose_level = 2131820953;
        public static final int measure_red_area = 2131820954;
        public static final int measure_red_area_describe = 2131820955;
        public static final int measure_red_area_example_picture = 2131820956;
        public static final int measure_skin_detail = 2131820957;
        public static final int measure_skin_detail_describe = 2131820958;
        public static final int measure_skin_detail_example_picture = 2131820959;
        public static final int message = 2131820960;
        public static final int mid = 2131820961;
        public static final int mine_order = 2131820962;
        public static final int minor = 2131820963;
        public static final int moderate = 2131820964;
        public static final int moisture_index = 2131820965;
        public static final int more = 2131820966;
        public static final int name = 2131821005;
        public static final int net_err = 2131821007;
        public static final int net_regulation = 2131821008;
        public static final int next_time_say_again = 2131821011;
        public static final int next_time_will_not_show = 2131821012;
        public static final int no_face = 2131821013;
        public static final int not_login = 2131821016;
        public static final int notification_add = 2131821018;
        public static final int notification_article = 2131821019;
        public static final int notlogin = 2131821020;
        public static final int open = 2131821023;
        public static final int open_notification_hint = 2131821024;
        public static final int or = 2131821025;
        public static final int output_privacy_info = 2131821026;
        public static final int pad_tip = 2131821027;
        public static final int pdt_address = 2131821033;
        public static final int pdt_review = 2131821034;
        public static final int pdt_suit_value = 2131821035;
        public static final int pdt_title = 2131821036;
        public static final int pdt_use_instruction = 2131821037;
        public static final int permission_normal_apply_title = 2131821055;
        public static final int permission_skin_apply_title = 2131821060;
        public static final int person_info = 2131821064;
        public static final int personal_introduce = 2131821065;
        public static final int phone = 2131821066;
        public static final int phone_86 = 2131821067;
        public static final int phone_num = 2131821068;
        public static final int phone_verify = 2131821069;
        public static final int photo_other = 2131821071;
        public static final int photo_self = 2131821072;
        public static final int pic_select = 2131821073;
        public static final int pic_select_tips_one = 2131821074;
        public static final int picture_blur = 2131821079;
        public static final int please_login = 2131821137;
        public static final int please_must_be = 2131821138;
        public static final int please_select = 2131821139;
        public static final int postings_watch = 2131821140;
        public static final int postings_watched = 2131821141;
        public static final int privacy_info = 2131821143;
        public static final int profile = 2131821144;
        public static final int protective_index = 2131821145;
        public static final int qq = 2131821154;
        public static final int qq_text = 2131821155;
        public static final int qq_zone = 2131821156;
        public static final int qr_code = 2131821157;
        public static final int recent_30_no_record = 2131821160;
        public static final int recent_record = 2131821161;
        public static final int recent_record_desc = 2131821162;
        public static final int recommend_null_tips = 2131821163;
        public static final int recommend_suit_value = 2131821164;
        public static final int reference_price = 2131821165;
        public static final int release_post = 2131821166;
        public static final int reply = 2131821167;
        public static final int report = 2131821168;
        public static final int resultlogin = 2131821169;
        public static final int retry = 2131821170;
        public static final int right_face = 2131821171;
        public static final int save = 2131821172;
        public static final int select_all = 2131821182;
        public static final int select_area = 2131821183;
        public static final int select_locate_method = 2131821184;
        public static final int server_err = 2131821186;
        public static final int setting = 2131821187;
        public static final int severe = 2131821188;
        public static final int share_app = 2131821193;
        public static final int shortcut_skin_test = 2131821194;
        public static final int shortcuts_search_prod = 2131821195;
        public static final int skin_care_encyclopedia = 2131821197;
        public static final int skin_end = 2131821198;
        public static final int skin_line = 2131821199;
        public static final int skin_pic = 2131821200;
        public static final int skin_question = 2131821201;
        public static final int skin_record = 2131821202;
        public static final int skin_title_desc_pre = 2131821203;
        public static final int skin_type_1 = 2131821204;
        public static final int skin_type_2 = 2131821205;
        public static final int skin_type_3 = 2131821206;
        public static final int skin_type_4 = 2131821207;
        public static final int skin_type_title = 2131821208;
        public static final int skip_camera_mask = 2131821209;
        public static final int smooth_title = 2131821210;
        public static final int ssdk_alipay = 2131821211;
        public static final int ssdk_alipay_client_inavailable = 2131821212;
        public static final int ssdk_alipaymoments = 2131821213;
        public static final int ssdk_bluetooth = 2131821214;
        public static final int ssdk_dingding = 2131821215;
        public static final int ssdk_douban = 2131821216;
        public static final int ssdk_dropbox = 2131821217;
        public static final int ssdk_email = 2131821218;
        public static final int ssdk_evernote = 2131821219;
        public static final int ssdk_facebook = 2131821220;
        public static final int ssdk_facebookmessenger = 2131821221;
        public static final int ssdk_facebookmessenger_client_inavailable = 2131821222;
        public static final int ssdk_flickr = 2131821223;
        public static final int ssdk_foursquare = 2131821224;
        public static final int ssdk_gender_female = 2131821225;
        public static final int ssdk_gender_male = 2131821226;
        public static final int ssdk_google_plus_client_inavailable = 2131821227;
        public static final int ssdk_googleplus = 2131821228;
        public static final int ssdk_instagram = 2131821229;
        public static final int ssdk_instagram_client_inavailable = 2131821230;
        public static final int ssdk_instapager_email_or_password_incorrect = 2131821231;
        public static final int ssdk_instapager_login_html = 2131821232;
        public static final int ssdk_instapaper = 2131821233;
        public static final int ssdk_instapaper_email = 2131821234;
        public static final int ssdk_instapaper_login = 2131821235;
        public static final int ssdk_instapaper_logining = 2131821236;
        public static final int ssdk_instapaper_pwd = 2131821237;
        public static final int ssdk_kaixin = 2131821238;
        public static final int ssdk_kakaostory = 2131821239;
        public static final int ssdk_kakaostory_client_inavailable = 2131821240;
        public static final int ssdk_kakaotalk = 2131821241;
        public static final int ssdk_kakaotalk_client_inavailable = 2131821242;
        public static final int ssdk_laiwang = 2131821243;
        public static final int ssdk_laiwang_client_inavailable = 2131821244;
        public static final int ssdk_laiwangmoments = 2131821245;
        public static final int ssdk_line = 2131821246;
        public static final int ssdk_line_client_inavailable = 2131821247;
        public static final int ssdk_linkedin = 2131821248;
        public static final int ssdk_meipai = 2131821249;
        public static final int ssdk_mingdao = 2131821250;
        public static final int ssdk_mingdao_share_content = 2131821251;
        public static final int ssdk_neteasemicroblog = 2131821252;
        public static final int ssdk_pinterest = 2131821253;
        public static final int ssdk_pinterest_client_inavailable = 2131821254;
        public static final int ssdk_plurk = 2131821255;
        public static final int ssdk_pocket = 2131821256;
        public static final int ssdk_qq = 2131821257;
        public static final int ssdk_qq_client_inavailable = 2131821258;
        public static final int ssdk_qzone = 2131821259;
        public static final int ssdk_renren = 2131821260;
        public static final int ssdk_share_to_facebook = 2131821261;
        public static final int ssdk_share_to_googleplus = 2131821262;
        public static final int ssdk_share_to_mingdao = 2131821263;
        public static final int ssdk_share_to_qq = 2131821264;
        public static final int ssdk_share_to_qzone = 2131821265;
        public static final int ssdk_share_to_qzone_default = 2131821266;
        public static final int ssdk_share_to_youtube = 2131821267;
        public static final int ssdk_shortmessage = 2131821268;
        public static final int ssdk_sinaweibo = 2131821269;
        public static final int ssdk_sohumicroblog = 2131821270;
        public static final int ssdk_sohusuishenkan = 2131821271;
        public static final int ssdk_symbol_ellipsis = 2131821272;
        public static final int ssdk_tencentweibo = 2131821273;
        public static final int ssdk_tumblr = 2131821274;
        public static final int ssdk_twitter = 2131821275;
        public static final int ssdk_use_login_button = 2131821276;
        public static final int ssdk_vkontakte = 2131821277;
        public static final int ssdk_website = 2131821278;
        public static final int ssdk_wechat = 2131821279;
        public static final int ssdk_wechat_client_inavailable = 2131821280;
        public static final int ssdk_wechatfavorite = 2131821281;
        public static final int ssdk_wechatmoments = 2131821282;
        public static final int ssdk_weibo_oauth_regiseter = 2131821283;
        public static final int ssdk_weibo_upload_content = 2131821284;
        public static final int ssdk_whatsapp = 2131821285;
        public static final int ssdk_whatsapp_client_inavailable = 2131821286;
        public static final int ssdk_yixin = 2131821287;
        public static final int ssdk_yixin_client_inavailable = 2131821288;
        public static final int ssdk_yixinmoments = 2131821289;
        public static final int ssdk_youdao = 2131821290;
        public static final int ssdk_youtube = 2131821291;
        public static final int start_skin_test = 2131821292;
        public static final int submit = 2131821294;
        public static final int submit_feedback = 2131821295;
        public static final int suggest_reflect = 2131821296;
        public static final int suit_product = 2131821297;
        public static final int suit_to_me = 2131821298;
        public static final int sum_score = 2131821299;
        public static final int take_photo_for_test = 2131821303;
        public static final int take_pic_again = 2131821304;
        public static final int take_picture_again = 2131821305;
        public static final int tarea = 2131821306;
        public static final int test_entry_button1 = 2131821308;
        public static final int test_entry_button2 = 2131821309;
        public static final int test_entry_text_desc = 2131821310;
        public static final int test_entry_text_tip = 2131821311;
        public static final int test_entry_title = 2131821312;
        public static final int test_history = 2131821313;
        public static final int test_history1 = 2131821314;
        public static final int test_out_type_four = 2131821315;
        public static final int test_out_type_one = 2131821316;
        public static final int test_out_type_three = 2131821317;
        public static final int test_out_type_two = 2131821318;
        public static final int text_type_1 = 2131821319;
        public static final int text_type_2 = 2131821320;
        public static final int text_type_3 = 2131821321;
        public static final int text_type_4 = 2131821322;
        public static final int tip_complaint_commit_success = 2131821323;
        public static final int tip_login_check_all_result = 2131821324;
        public static final int title_community = 2131821328;
        public static final int title_custom = 2131821329;
        public static final int title_dashboard = 2131821330;
        public static final int title_home = 2131821331;
        public static final int title_mine = 2131821332;
        public static final int toCamera = 2131821333;
        public static final int to_expand_hint = 2131821334;
        public static final int to_shrink_hint = 2131821335;
        public static final int touch = 2131821336;
        public static final int tutor = 2131821338;
        public static final int tutor_dialog_tip = 2131821339;
        public static final int tutor_prepare_begin_test = 2131821340;
        public static final int tutor_prepare_step1 = 2131821341;
        public static final int tutor_prepare_step2 = 2131821342;
        public static final int tutor_prepare_step3 = 2131821343;
        public static final int tutorial = 2131821344;
        public static final int umeng_example_home_btn_plus = 2131821354;
        public static final int umeng_socialize_cancel_btn_str = 2131821355;
        public static final int umeng_socialize_content_hint = 2131821356;
        public static final int umeng_socialize_female = 2131821357;
        public static final int umeng_socialize_mail = 2131821358;
        public static final int umeng_socialize_male = 2131821359;
        public static final int umeng_socialize_send_btn_str = 2131821360;
        public static final int umeng_socialize_share = 2131821361;
        public static final int umeng_socialize_sharetodouban = 2131821362;
        public static final int umeng_socialize_sharetolinkin = 2131821363;
        public static final int umeng_socialize_sharetorenren = 2131821364;
        public static final int umeng_socialize_sharetosina = 2131821365;
        public static final int umeng_socialize_sharetotencent = 2131821366;
        public static final int umeng_socialize_sharetotwitter = 2131821367;
        public static final int umeng_socialize_sina = 2131821368;
        public static final int umeng_socialize_sms = 2131821369;
        public static final int umeng_socialize_text_add_custom_platform = 2131821370;
        public static final int umeng_socialize_text_alipay_key = 2131821371;
        public static final int umeng_socialize_text_dingding_key = 2131821372;
        public static final int umeng_socialize_text_douban_key = 2131821373;
        public static final int umeng_socialize_text_dropbox_key = 2131821374;
        public static final int umeng_socialize_text_evernote_key = 2131821375;
        public static final int umeng_socialize_text_facebook_key = 2131821376;
        public static final int umeng_socialize_text_facebookmessager_key = 2131821377;
        public static final int umeng_socialize_text_flickr_key = 2131821378;
        public static final int umeng_socialize_text_foursquare_key = 2131821379;
        public static final int umeng_socialize_text_googleplus_key = 2131821380;
        public static final int umeng_socialize_text_instagram_key = 2131821381;
        public static final int umeng_socialize_text_kakao_key = 2131821382;
        public static final int umeng_socialize_text_laiwangdynamic_key = 2131821383;
        public static final int umeng_socialize_text_line_key = 2131821384;
        public static final int umeng_socialize_text_linkedin_key = 2131821385;
        public static final int umeng_socialize_text_more_key = 2131821386;
        public static final int umeng_socialize_text_pinterest_key = 2131821387;
        public static final int umeng_socialize_text_pocket_key = 2131821388;
        public static final int umeng_socialize_text_qq_key = 2131821389;
        public static final int umeng_socialize_text_qq_zone_key = 2131821390;
        public static final int umeng_socialize_text_renren_key = 2131821391;
        public static final int umeng_socialize_text_sina_key = 2131821392;
        public static final int umeng_socialize_text_tencent_key = 2131821393;
        public static final int umeng_socialize_text_tumblr_key = 2131821394;
        public static final int umeng_socialize_text_twitter_key = 2131821395;
        public static final int umeng_socialize_text_vkontakte_key = 2131821396;
        public static final int umeng_socialize_text_waitting_share = 2131821397;
        public static final int umeng_socialize_text_weixin_circle_key = 2131821398;
        public static final int umeng_socialize_text_weixin_fav_key = 2131821399;
        public static final int umeng_socialize_text_weixin_key = 2131821400;
        public static final int umeng_socialize_text_wenxin_fav = 2131821401;
        public static final int umeng_socialize_text_whatsapp_key = 2131821402;
        public static final int umeng_socialize_text_ydnote_key = 2131821403;
        public static final int umeng_socialize_text_yixin_key = 2131821404;
        public static final int umeng_socialize_text_yixincircle_key = 2131821405;
        public static final int un_filled = 2131821406;
        public static final int under_year_no_record = 2131821407;
        public static final int update_avatar = 2131821408;
        public static final int update_immediately = 2131821409;
        public static final int update_log = 2131821410;
        public static final int update_name = 2131821411;
        public static final int update_name_condition = 2131821412;
        public static final int update_nick_name = 2131821413;
        public static final int uploading = 2131821414;
        public static final int used_product = 2131821415;
        public static final int user_agreement = 2131821416;
        public static final int using_tutorials = 2131821417;
        public static final int version_update = 2131821418;
        public static final int vertify = 2131821419;
        public static final int view_history = 2131821424;
        public static final int voice = 2131821425;
        public static final int voice_tip = 2131821426;
        public static final int wb = 2131821427;
        public static final int weibo = 2131821428;
        public static final int weixin = 2131821429;
        public static final int weixin_circle = 2131821430;
        public static final int wx = 2131821431;
        public static final int year_record = 2131821432;
        public static final int year_record_desc = 2131821433;
        public static final int your_skin = 2131821434;
    }

    public static final class styleable {
        public static final int Theme_customImageViewStyle = 0;
        public static final int[] Theme = { 2130968948 };
        public static final int Themes_tagGroupStyle = 0;
        public static final int[] Themes = { 2130969921 };
        public static final int WeightFrameLayout_wf_max_item_width = 0;
        public static final int WeightFrameLayout_wf_max_zoom = 1;
        public static final int WeightFrameLayout_wf_min_item_width = 2;
        public static final int WeightFrameLayout_wf_reverse = 3;
        public static final int WeightFrameLayout_wf_spacing = 4;
        public static final int[] WeightFrameLayout = { 2130970109, 2130970110, 2130970111, 2130970112, 2130970113 };
        public static final int WheelView_npv_AlternativeHint = 0;
        public static final int WheelView_npv_AlternativeTextArrayWithMeasureHint = 1;
        public static final int WheelView_npv_AlternativeTextArrayWithoutMeasureHint = 2;
        public static final int WheelView_npv_DividerColor = 3;
        public static final int WheelView_npv_DividerHeight = 4;
        public static final int WheelView_npv_DividerMarginLeft = 5;
        public static final int WheelView_npv_DividerMarginRight = 6;
        public static final int WheelView_npv_EmptyItemHint = 7;
        public static final int WheelView_npv_HintText = 8;
        public static final int WheelView_npv_ItemBold = 9;
        public static final int WheelView_npv_ItemPaddingHorizental = 10;
        public static final int WheelView_npv_ItemPaddingVertical = 11;
        public static final int WheelView_npv_MarginEndOfHint = 12;
        public static final int WheelView_npv_MarginStartOfHint = 13;
        public static final int WheelView_npv_MaxValue = 14;
        public static final int WheelView_npv_MinValue = 15;
        public static final int WheelView_npv_ShowCount = 16;
        public static final int WheelView_npv_ShowDivider = 17;
        public static final int WheelView_npv_TextArray = 18;
        public static final int WheelView_npv_TextColorHint = 19;
        public static final int WheelView_npv_TextColorNormal = 20;
        public static final int WheelView_npv_TextColorSelected = 21;
        public static final int WheelView_npv_TextSizeHint = 22;
        public static final int WheelView_npv_TextSizeNormal = 23;
        public static final int WheelView_npv_TextSizeSelected = 24;
        public static final int WheelView_npv_WrapSelectorWheel = 25;
        public static final int[] WheelView = { 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526 };
        public static final int AbsRoundImageView_round_borderColor = 0;
        public static final int AbsRoundImageView_round_borderWidth = 1;
        public static final int[] AbsRoundImageView = { 2130969716, 2130969717 };
        public static final int CircleImageView_border_color = 0;
        public static final int CircleImageView_border_width = 1;
        public static final int[] CircleImageView = { 2130968723, 2130968724 };
        public static final int CirclePgBar_circle_Width = 0;
        public static final int CirclePgBar_text_size = 1;
        public static final int[] CirclePgBar = { 2130968825, 2130969985 };
        public static final int CircleProgressBarWithText_circlePaintBgColor = 0;
        public static final int CircleProgressBarWithText_circlePaintProgressColor = 1;
        public static final int CircleProgressBarWithText_circlePaintWidth = 2;
        public static final int CircleProgressBarWithText_numberPaintColor = 3;
        public static final int CircleProgressBarWithText_numberPaintSize = 4;
        public static final int CircleProgressBarWithText_textPaintColor = 5;
        public static final int CircleProgressBarWithText_textPaintSize = 6;
        public static final int CircleProgressBarWithText_textTag = 7;
        public static final int CircleProgressBarWithText_useProgressAnimator = 8;
        public static final int[] CircleProgressBarWithText = { 2130968821, 2130968822, 2130968823, 2130969528, 2130969529, 2130969978, 2130969979, 2130969984, 2130970078 };
        public static final int CountDownProgress_CircProgress = 0;
        public static final int CountDownProgress_circFrameColor = 1;
        public static final int CountDownProgress_circSolidColor = 2;
        public static final int CountDownProgress_progressColor = 3;
        public static final int CountDownProgress_textColor = 4;
        public static final int[] CountDownProgress = { 2130968576, 2130968818, 2130968819, 2130969631, 2130969965 };
        public static final int CustomHorizontalProgresStyle_HorizontalProgresReachColor = 0;
        public static final int CustomHorizontalProgresStyle_HorizontalProgresReachHeight = 1;
        public static final int CustomHorizontalProgresStyle_HorizontalProgresTextColor = 2;
        public static final int CustomHorizontalProgresStyle_HorizontalProgresTextOffset = 3;
        public static final int CustomHorizontalProgresStyle_HorizontalProgresTextSize = 4;
        public static final int CustomHorizontalProgresStyle_HorizontalProgresUnReachColor = 5;
        public static final int CustomHorizontalProgresStyle_HorizontalProgresUnReachHeight = 6;
        public static final int[] CustomHorizontalProgresStyle = { 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583 };
        public static final int GridFrameLayout_horizontal_gap = 0;
        public static final int GridFrameLayout_max_column = 1;
        public static final int GridFrameLayout_max_row = 2;
        public static final int GridFrameLayout_vertical_gap = 3;
        public static final int[] GridFrameLayout = { 2130969196, 2130969443, 2130969444, 2130970086 };
        public static final int GridFrameLayout_Layout_grid_x1 = 0;
        public static final int GridFrameLayout_Layout_grid_x2 = 1;
        public static final int GridFrameLayout_Layout_grid_y1 = 2;
        public static final int GridFrameLayout_Layout_grid_y2 = 3;
        public static final int[] GridFrameLayout_Layout = { 2130969134, 2130969135, 2130969136, 2130969137 };
        public static final int HProgressBar_hpb_bg_color = 0;
        public static final int HProgressBar_hpb_corner = 1;
        public static final int HProgressBar_hpb_progress_color = 2;
        public static final int[] HProgressBar = { 2130969198, 2130969199, 2130969200 };
        public static final int[] HorizontalProgressBar = {  };
        public static final int LookPictureTableItemView_select_color = 0;
        public static final int LookPictureTableItemView_un_select_color = 1;
        public static final int[] LookPictureTableItemView = { 2130969772, 2130970073 };
        public static final int MeasureImageView_circle = 0;
        public static final int MeasureImageView_radius = 1;
        public static final int MeasureImageView_src_resource = 2;
        public static final int[] MeasureImageView = { 2130968820, 2130969676, 2130969846 };
        public static final int MultiProgressBar_bar_max = 0;
        public static final int MultiProgressBar_bar_progress = 1;
        public static final int[] MultiProgressBar = { 2130968704, 2130968705 };
        public static final int NeatWidthLayout_android_maxWidth = 0;
        public static final int NeatWidthLayout_horizontalSpacing = 1;
        public static final int NeatWidthLayout_verticalSpacing = 2;
        public static final int[] NeatWidthLayout = { 16843039, 2130969195, 2130970085 };
        public static final int PagerSlidingTabStrip_pstsDividerColor = 0;
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 1;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 2;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 4;
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 5;
        public static final int PagerSlidingTabStrip_pstsTabBackground = 6;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 7;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 8;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 9;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 10;
        public static final int[] PagerSlidingTabStrip = { 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642 };
        public static final int PileLayout_PileLayout_pileWidth = 0;
        public static final int PileLayout_PileLayout_vertivalSpace = 1;
        public static final int[] PileLayout = { 2130968590, 2130968591 };
        public static final int RadarChartView_axisMax = 0;
        public static final int RadarChartView_axisNumb = 1;
        public static final int RadarChartView_bgColor = 2;
        public static final int RadarChartView_dataAreaColor = 3;
        public static final int RadarChartView_dotColor = 4;
        public static final int RadarChartView_dotRadius = 5;
        public static final int RadarChartView_dotVisiable = 6;
        public static final int RadarChartView_griddingColor = 7;
        public static final int RadarChartView_griddingVisiable = 8;
        public static final int RadarChartView_textSpacing = 9;
        public static final int RadarChartView_textSzie = 10;
        public static final int RadarChartView_valueStrokeColor = 11;
        public static final int[] RadarChartView = { 2130968683, 2130968684, 2130968720, 2130968953, 2130968980, 2130968981, 2130968982, 2130969138, 2130969139, 2130969981, 2130969983, 2130970081 };
        public static final int RoundShadowLayout_rsl_bgColor = 0;
        public static final int RoundShadowLayout_rsl_blurRadius = 1;
        public static final int RoundShadowLayout_rsl_hasEffect = 2;
        public static final int RoundShadowLayout_rsl_shadowColor = 3;
        public static final int RoundShadowLayout_rsl_shadowLeftBottomRadius = 4;
        public static final int RoundShadowLayout_rsl_shadowLeftTopRadius = 5;
        public static final int RoundShadowLayout_rsl_shadowRightBottomRadius = 6;
        public static final int RoundShadowLayout_rsl_shadowRightTopRadius = 7;
        public static final int RoundShadowLayout_rsl_xOffset = 8;
        public static final int RoundShadowLayout_rsl_yOffset = 9;
        public static final int[] RoundShadowLayout = { 2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727 };
        public static final int SecondLevelProgress_slp_bg_color = 0;
        public static final int SecondLevelProgress_slp_content_color = 1;
        public static final int SecondLevelProgress_slp_corner = 2;
        public static final int SecondLevelProgress_slp_max = 3;
        public static final int[] SecondLevelProgress = { 2130969818, 2130969819, 2130969820, 2130969821 };
        public static final int SectionProgress_sp_bg_paint_color = 0;
        public static final int SectionProgress_sp_max_progress = 1;
        public static final int SectionProgress_sp_section_line_color = 2;
        public static final int SectionProgress_sp_section_paint_color = 3;
        public static final int SectionProgress_sp_section_text_color = 4;
        public static final int SectionProgress_sp_target_progress = 5;
        public static final int SectionProgress_sp_text_size = 6;
        public static final int SectionProgress_sp_text_stroke_width = 7;
        public static final int[] SectionProgress = { 2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969834 };
        public static final int SelectableRoundedImageView_android_scaleType = 0;
        public static final int SelectableRoundedImageView_sriv_border_color = 1;
        public static final int SelectableRoundedImageView_sriv_border_width = 2;
        public static final int SelectableRoundedImageView_sriv_corner_radius = 3;
        public static final int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 4;
        public static final int SelectableRoundedImageView_sriv_left_top_corner_radius = 5;
        public static final int SelectableRoundedImageView_sriv_oval = 6;
        public static final int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 7;
        public static final int SelectableRoundedImageView_sriv_right_top_corner_radius = 8;
        public static final int[] SelectableRoundedImageView = { 16843037, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854 };
        public static final int ShadowLayout_clickable = 0;
        public static final int ShadowLayout_hl_angle = 1;
        public static final int ShadowLayout_hl_bindTextView = 2;
        public static final int ShadowLayout_hl_centerColor = 3;
        public static final int ShadowLayout_hl_cornerRadius = 4;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom = 5;
        public static final int ShadowLayout_hl_cornerRadius_leftTop = 6;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom = 7;
        public static final int ShadowLayout_hl_cornerRadius_rightTop = 8;
        public static final int ShadowLayout_hl_endColor = 9;
        public static final int ShadowLayout_hl_layoutBackground = 10;
        public static final int ShadowLayout_hl_layoutBackground_clickFalse = 11;
        public static final int ShadowLayout_hl_layoutBackground_true = 12;
        public static final int ShadowLayout_hl_shadowColor = 13;
        public static final int ShadowLayout_hl_shadowHidden = 14;
        public static final int ShadowLayout_hl_shadowHiddenBottom = 15;
        public static final int ShadowLayout_hl_shadowHiddenLeft = 16;
        public static final int ShadowLayout_hl_shadowHiddenRight = 17;
        public static final int ShadowLayout_hl_shadowHiddenTop = 18;
        public static final int ShadowLayout_hl_shadowLimit = 19;
        public static final int ShadowLayout_hl_shadowOffsetX = 20;
        public static final int ShadowLayout_hl_shadowOffsetY = 21;
        public static final int ShadowLayout_hl_shadowSymmetry = 22;
        public static final int ShadowLayout_hl_shapeMode = 23;
        public static final int ShadowLayout_hl_startColor = 24;
        public static final int ShadowLayout_hl_strokeColor = 25;
        public static final int ShadowLayout_hl_strokeColor_true = 26;
        public static final int ShadowLayout_hl_strokeWith = 27;
        public static final int ShadowLayout_hl_stroke_dashGap = 28;
        public static final int ShadowLayout_hl_stroke_dashWidth = 29;
        public static final int ShadowLayout_hl_text = 30;
        public static final int ShadowLayout_hl_textColor = 31;
        public static final int ShadowLayout_hl_textColor_true = 32;
        public static final int ShadowLayout_hl_text_true = 33;
        public static final int ShadowLayout_shadowColor = 34;
        public static final int ShadowLayout_shadowCorners = 35;
        public static final int ShadowLayout_shadowDx = 36;
        public static final int ShadowLayout_shadowDy = 37;
        public static final int ShadowLayout_shadowRadius = 38;
        public static final int ShadowLayout_shadowShape = 39;
        public static final int ShadowLayout_shadowSide = 40;
        public static final int[] ShadowLayout = { 2130968831, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785 };
        public static final int SimpleCircleWithText_bg_color = 0;
        public static final int SimpleCircleWithText_circle_progress = 1;
        public static final int SimpleCircleWithText_max = 2;
        public static final int SimpleCircleWithText_paintColor = 3;
        public static final int SimpleCircleWithText_paintWidth = 4;
        public static final int SimpleCircleWithText_text = 5;
        public static final int SimpleCircleWithText_textSize = 6;
        public static final int[] SimpleCircleWithText = { 2130968721, 2130968826, 2130969432, 2130969548, 2130969549, 2130969926, 2130969980 };
        public static final int SquareBorderImageDependOnWidthView_square_image_border_color = 0;
        public static final int SquareBorderImageDependOnWidthView_square_image_border_width = 1;
        public static final int SquareBorderImageDependOnWidthView_square_image_size_depend_on_width = 2;
        public static final int[] SquareBorderImageDependOnWidthView = { 2130969841, 2130969842, 2130969843 };
        public static final int StrokeTextView_strokeColor = 0;
        public static final int StrokeTextView_strokeWidth = 1;
        public static final int[] StrokeTextView = { 2130969871, 2130969872 };
        public static final int TagGroup_atg_backgroundColor = 0;
        public static final int TagGroup_atg_borderColor = 1;
        public static final int TagGroup_atg_borderStrokeWidth = 2;
        public static final int TagGroup_atg_checkedBackgroundColor = 3;
        public static final int TagGroup_atg_checkedBorderColor = 4;
        public static final int TagGroup_atg_checkedMarkerColor = 5;
        public static final int TagGroup_atg_checkedTextColor = 6;
        public static final int TagGroup_atg_dashBorderColor = 7;
        public static final int TagGroup_atg_horizontalPadding = 8;
        public static final int TagGroup_atg_horizontalSpacing = 9;
        public static final int TagGroup_atg_inputHint = 10;
        public static final int TagGroup_atg_inputHintColor = 11;
        public static final int TagGroup_atg_inputTextColor = 12;
        public static final int TagGroup_atg_isAppendMode = 13;
        public static final int TagGroup_atg_pressedBackgroundColor = 14;
        public static final int TagGroup_atg_singleLine = 15;
        public static final int TagGroup_atg_textColor = 16;
        public static final int TagGroup_atg_textSize = 17;
        public static final int TagGroup_atg_verticalPadding = 18;
        public static final int TagGroup_atg_verticalSpacing = 19;
        public static final int[] TagGroup = { 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672 };

        private styleable() {}
    }

    public static final class style {
        public static final int AnimalMyTransparent = 2131886084;
        public static final int AppTheme = 2131886091;
        public static final int AppTheme_NoActionBar = 2131886092;
        public static final int AppTheme_Splash = 2131886093;
        public static final int BottomCorner5dpImageStyle = 2131886357;
        public static final int CameraAppTheme = 2131886358;
        public static final int CircleAvatarStyle = 2131886362;
        public static final int CircleImageStyle = 2131886363;
        public static final int CompositionTagGroup = 2131886364;
        public static final int Corner10dpImageStyle = 2131886365;
        public static final int Corner12dpImageStyle = 2131886366;
        public static final int Corner2dpImageStyle = 2131886367;
        public static final int Corner4dpImageStyle = 2131886368;
        public static final int Corner8dpImageStyle = 2131886369;
        public static final int CustomTheme_Dialog = 2131886370;
        public static final int DialogStyleActivity = 2131886372;
        public static final int Dialog_FullScreen = 2131886371;
        public static final int FullScreenTheme = 2131886385;
        public static final int MeasureFullScreenTheme = 2131886405;
        public static final int MeasureSkinDetailScreenTheme = 2131886406;
        public static final int MyTransparent = 2131886407;
        public static final int MyTransparentSkin = 2131886408;
        public static final int ReportResultDialogText = 2131886432;
        public static final int SearchTabTextSize = 2131886451;
        public static final int SearchTagGroup = 2131886452;
        public static final int ShapeAppearanceOverlay_App_BottomCornerSize5dp = 2131886483;
        public static final int ShapeAppearanceOverlay_App_CornerSize10dp = 2131886484;
        public static final int ShapeAppearanceOverlay_App_CornerSize12dp = 2131886485;
        public static final int ShapeAppearanceOverlay_App_CornerSize2dp = 2131886486;
        public static final int ShapeAppearanceOverlay_App_CornerSize4dp = 2131886487;
        public static final int ShapeAppearanceOverlay_App_CornerSize50Percent = 2131886488;
        public static final int ShapeAppearanceOverlay_App_CornerSize8dp = 2131886489;
        public static final int ShapeAppearanceOverlay_App_TopCornerSize8dp = 2131886490;
        public static final int StartTheme = 2131886511;
        public static final int TabLayoutTextSize = 2131886513;
        public static final int TagGroup = 2131886514;
        public static final int TopCorner8dpImageStyle = 2131886855;
        public static final int Transparent = 2131886856;
        public static final int Theme_UMDefault = 2131886754;

        public static final int black_head_text = 2131887218;
        public static final int c2h4_ratingbar = 2131887219;
        public static final int check_dialog = 2131887220;
        public static final int dialog = 2131887221;
        public static final int dialog_animation = 2131887222;
        public static final int dialogActivityTheme = 2131887223;
        public static final int longPicSeverityLevel = 2131887224;
        public static final int net_work_dialog = 2131887226;
        public static final int over_pop_anim = 2131887227;
        public static final int phone_text = 2131887228;
        public static final int pic_view = 2131887229;
        public static final int pop_anim = 2131887232;
        public static final int severity_level_text = 2131887233;
        public static final int skin_bar_text = 2131887234;
        public static final int skin_title_text = 2131887235;
        public static final int special_list_question_content = 2131887236;
        public static final int special_question_content = 2131887237;
        public static final int special_question_detail_pic = 2131887238;
        public static final int special_question_pic = 2131887239;
        public static final int test_out_text = 2131887240;
        public static final int tip_dialog = 2131887241;
        public static final int umeng_socialize_popup_dialog = 2131887249;
        public static final int upgrade_dialog = 2131887250;

        private style() {}
    }

    public static final class transition {
        public static final int slide_left = 2132017152;
        public static final int slide_right = 2132017153;

        private transition() {}
    }

    public static final class xml {
        public static final int file_path = 2132082688;
        public static final int network_security_config = 2132082691;
        public static final int shortcuts = 2132082693;

        private xml() {}
    }
}
