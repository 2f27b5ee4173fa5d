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

    }
}
