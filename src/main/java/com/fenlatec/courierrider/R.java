package com.fenlatec.courierrider;

public final class R {
    public static final class attr {
    }

    public static final class color {
        public static final int black = 0x7f04000a;
        /**
         * 蓝色
         */
        public static final int blue = 0x7f040018;
        public static final int color_bottom_text_normal = 0x7f04000d;
        public static final int color_bottom_text_press = 0x7f04000e;
        /**
         * Dialog button颜色
         */
        public static final int common_dlg_btn = 0x7f040016;
        /**
         * common dialog button pressed
         */
        public static final int common_dlg_btn_pressed = 0x7f040017;
        /**
         * Dialog 线条颜色
         */
        public static final int common_dlg_line = 0x7f040015;
        public static final int common_search_text = 0x7f040019;
        public static final int full_transparent = 0x7f04001a;
        /**
         * FragmentActivity 背景
         */
        public static final int fragment_bg = 0x7f04001e;
        public static final int gold = 0x7f04001c;
        public static final int gray = 0x7f04000c;
        /**
         * 绿色
         */
        public static final int green = 0x7f040002;
        /**
         * 橙色
         */
        public static final int orange = 0x7f040001;
        /**
         * 订单处理状态
         */
        public static final int order_deal_state = 0x7f040004;
        public static final int possible_result_points = 0x7f040013;
        /**
         * progressbar选择到的像素块颜色
         */
        public static final int progressbar_selected = 0x7f04001f;
        /**
         * progressbar未选择到的像素块颜色
         */
        public static final int progressbar_unselected = 0x7f040020;
        public static final int public_button_cancel_normal = 0x7f040007;
        public static final int public_button_cancel_pressed = 0x7f040008;
        /**
         * 全局公用button
         */
        public static final int public_button_normal = 0x7f040005;
        public static final int public_button_pressed = 0x7f040006;
        /**
         * 标题背景
         */
        public static final int public_title_bg = 0x7f040009;
        public static final int public_window_bg = 0x7f040003;
        public static final int result_view = 0x7f040012;
        public static final int statistical_back_nomal = 0x7f040025;
        public static final int text_color_black = 0x7f040000;
        public static final int text_color_normal = 0x7f040014;
        /**
         * 透明
         */
        public static final int transparent = 0x7f04001d;
        public static final int viewfinder_frame = 0x7f04000f;
        public static final int viewfinder_laser = 0x7f040010;
        /**
         * viewfinder mask color
         */
        public static final int viewfinder_mask = 0x7f040011;
        public static final int weibo_custom_dlg_btn = 0x7f040022;
        public static final int weibo_custom_dlg_btn_pressed = 0x7f040023;
        /**
         * WeiboDialog 线条颜色
         */
        public static final int weibo_custom_dlg_line = 0x7f040021;
        public static final int weibo_discover_search_text = 0x7f040024;
        public static final int weibo_source = 0x7f04001b;
        public static final int white = 0x7f04000b;
    }

    public static final class dimen {
        public static final int about_us_copyright = 0x7f05000f;
        public static final int about_us_copyright_bottom = 0x7f050010;
        /**
         * 关于界面->操作说明列表的子项之间距离
         */
        public static final int about_us_item_margin_top = 0x7f05000e;
        /**
         * 关于界面->操作说明列表的子项的内间距
         */
        public static final int about_us_item_padding = 0x7f05000d;
        public static final int about_us_item_padding_horizontal = 0x7f050011;
        /**
         * 关于界面->关于界面的优惠劵之间的距离 值描述
         */
        public static final int add_coupon_interval_height = 0x7f050012;
        public static final int common_dlg_confirm = 0x7f050013;
        public static final int common_line_width = 0x7f050014;
        public static final int common_dlg_cancel = 0x7f050015;
        public static final int dialog_edittext_margin = 0x7f050007;
        public static final int expand_tab_item_height = 0x7f050008;
        public static final int main_navi_button_padding = 0x7f05000a;
        public static final int public_text_size_huge = 0x7f050000;
        /**
         * 字体大小(大)
         */
        public static final int public_text_size_large = 0x7f050001;
        public static final int public_text_size_little = 0x7f050003;
        public static final int public_text_size_micro = 0x7f050004;
        public static final int public_text_size_normal = 0x7f050002;
        public static final int public_title_height = 0x7f050005;
        public static final int public_title_text_size = 0x7f050006;
        public static final int service_title_text_size = 0x7f050009;
        public static final int publish_button = 0x7f05000b;
        /**
         * User status publishing text input box
         */
        public static final int publish_edittext = 0x7f05000c;
        public static final int weibo_custom_dlg_cancel = 0x7f050016;
        public static final int weibo_custom_dlg_confirm = 0x7f050019;
        /**
         * Discover search line width
         */
        public static final int weibo_discover_line_width = 0x7f050018;
        public static final int weibo_discover_search_text_size = 0x7f050017;
        public static final int activity_horizontal_margin = 0x7f05001a;
    }

    public static final class drawable {
        public static final int checkbox_bg = 0x7f020000;
        public static final int checkbox_checked = 0x7f020001;
        public static final int checkbox_normal = 0x7f020002;
        public static final int circle_border = 0x7f020003;
        /**
         * 界面->统计界面的图标
         */
        public static final int data_statistical = 0x7f020004;
        /**
         * 默认头像
         */
        public static final int defult_head = 0x7f020005;
        /**
         * 界面->评价界面的图标
         */
        public static final int evaluation = 0x7f020006;
        public static final int feedback = 0x7f020007;
        /**
         * 界面->帮助界面的图标
         */
        public static final int help = 0x7f020008;
        public static final int history_order = 0x7f020009;
        public static final int ic_launcher = 0x7f02000a;
        public static final int icon_gray = 0x7f02000b;
        public static final int icon_hg = 0x7f02000c;
        public static final int icon_receive = 0x7f02000d;
        public static final int icon_red = 0x7f02000e;
        public static final int icon_send = 0x7f02000f;
        /**
         * 图片获取错误显示的图标
         */
        public static final int image_error = 0x7f020010;
        /**
         * 图片加载时显示的图标
         */
        public static final int image_loading = 0x7f020011;
        /**
         * 图片未设置时显示的图标
         */
        public static final int image_no = 0x7f020012;
        public static final int into_bg = 0x7f020013;
        public static final int listtview_scrll_img = 0x7f020014;
        /**
         * 登陆界面->登陆用户名输入框的背景图片
         */
        public static final int login_account = 0x7f020015;
        /**
         * 登陆界面->登陆密码输入框的图片
         */
        public static final int login_pwd = 0x7f020016;
        /**
         * 默认配送
         */
        public static final int navi_distribution_nomal = 0x7f020017;
        public static final int navi_distribution_press = 0x7f020018;
        /**
         * 配送图标
         */
        public static final int navi_distribution_style = 0x7f020019;
        /**
         * 默认中心
         */
        public static final int navi_home_nomal = 0x7f02001a;
        /**
         * 中心图标
         */
        public static final int navi_home_press = 0x7f02001b;
        public static final int navi_personal_cender_press = 0x7f02001c;
        /**
         * 默认个人中心
         */
        public static final int navi_personal_center_nomal = 0x7f02001d;
        /**
         * 个人中心图标
         */
        public static final int navi_personal_center_style = 0x7f02001e;
        /**
         * 默认寄件
         */
        public static final int navi_receive_nomal = 0x7f02001f;
        /**
         * 寄件图标
         */
        public static final int navi_receive_press = 0x7f020020;
        /**
         * 默认发件
         */
        public static final int navi_send_nomal = 0x7f020021;
        /**
         * 发件图标
         */
        public static final int navi_send_press = 0x7f020022;
        /**
         * 发件图标
         */
        public static final int navi_send_style = 0x7f020023;
        /**
         * 默认任务
         */
        public static final int navi_task_nomal = 0x7f020024;
        /**
         * 任务图标
         */
        public static final int navi_task_press = 0x7f020025;
        /**
         * 任务图标
         */
        public static final int navi_task_style = 0x7f020026;
        /**
         * ViewFlipper 中的小图标
         */
        public static final int page_indicator_focused = 0x7f020027;
        public static final int page_indicator_unfocused = 0x7f020028;
        /**
         * 个人中心界面的背景
         */
        public static final int pcenter = 0x7f020029;
        /**
         * progressbar背景色
         */
        public static final int progressbar_bg = 0x7f02002a;
        /**
         * progressbar填充色
         */
        public static final int progressbarclor = 0x7f02002b;
        /**
         * progressbar的形状
         */
        public static final int progresssape = 0x7f02002c;
        /**
         * 全局公用button背景
         */
        public static final int public_button_bg = 0x7f02002d;
        /**
         * 全局公用tab背景
         */
        public static final int public_button_tab = 0x7f02002e;
        /**
         * 全局公用左tab背景
         */
        public static final int public_button_tab_left = 0x7f02002f;
        /**
         * 全局公用右tab背景
         */
        public static final int public_button_tab_right = 0x7f020030;
        /**
         * 全局公用标题背景
         */
        public static final int public_title_back_bg = 0x7f020031;
        public static final int shape_login = 0x7f020032;
        public static final int shape_order_state_bg = 0x7f020033;
        public static final int shape_public_button_bg_normal = 0x7f020034;
        public static final int shape_public_button_bg_press_left = 0x7f020035;
        public static final int shape_public_button_bg_press_right = 0x7f020036;
        /**
         * 全局公用button背景
         */
        public static final int shape_public_button_bg_pressed = 0x7f020037;
        public static final int shape_public_button_cancel_bg_normal = 0x7f020038;
        public static final int shape_public_button_cancel_bg_pressed = 0x7f020039;
        public static final int shape_public_button_tab = 0x7f02003a;
        public static final int shape_public_button_tab_left = 0x7f02003b;
        public static final int shape_public_button_tab_oressed = 0x7f02003c;
        public static final int shape_public_button_tab_right = 0x7f02003d;
        /**
         * 分享按钮
         */
        public static final int share = 0x7f02003e;
        public static final int ssdk_oks_ptr_ptr = 0x7f02003f;
        public static final int tab_textcolor = 0x7f020040;
        /**
         * 底部tabhost的各个item文字样色
         */
        public static final int tab_textcolor_main = 0x7f020041;
        /**
         * 搜索框
         */
        public static final int textfield_selected = 0x7f020042;
        public static final int weibo_arrow = 0x7f020043;
        /**
         * Dialog Background
         */
        public static final int weibo_custom_dialog_bg = 0x7f020044;
        public static final int weibo_one_button_dialog_confirm_bg = 0x7f020045;
        public static final int weibo_one_button_dialog_confirm_pressed_bg = 0x7f020046;
        public static final int weibo_one_button_dialog_confirm_selector = 0x7f020047;
    }

    public static final class id {
        public static final int about_us_url = 0x7f090000;
        public static final int account_balance = 0x7f09004b;
        public static final int account_phone = 0x7f09004a;
        public static final int action_settings = 0x7f09007f;
        public static final int agree = 0x7f09002f;
        public static final int btn_complete = 0x7f09000f;
        public static final int btn_search = 0x7f090045;
        public static final int cb_login_rememberpwd = 0x7f090030;
        public static final int changepwd = 0x7f090013;
        public static final int deal_address = 0x7f090004;
        public static final int deal_express_is_save_bedromm = 0x7f09000b;
        public static final int deal_express_name = 0x7f090005;
        public static final int deal_message = 0x7f090010;
        public static final int deal_name = 0x7f090001;
        public static final int deal_phone = 0x7f090002;
        public static final int deal_rider_send_time = 0x7f090007;
        public static final int deal_school = 0x7f090003;
        public static final int deal_state = 0x7f09005b;
        public static final int deal_state2 = 0x7f09005c;
        public static final int dialog_view = 0x7f09003d;
        public static final int et_order_cost = 0x7f09000e;
        public static final int et_pwd = 0x7f090015;
        public static final int et_search_content = 0x7f090044;
        public static final int et_telnum = 0x7f090014;
        public static final int head_arrowImageView = 0x7f090055;
        public static final int head_contentLayout = 0x7f090054;
        public static final int head_icon_create = 0x7f090027;
        public static final int head_icon_dormitory = 0x7f09002b;
        public static final int head_icon_img = 0x7f09001f;
        public static final int head_icon_name = 0x7f090021;
        public static final int head_icon_phone = 0x7f090023;
        public static final int head_icon_school = 0x7f090029;
        public static final int head_icon_student_card = 0x7f090025;
        public static final int head_lastUpdatedTextView = 0x7f090058;
        public static final int head_progressBar = 0x7f090056;
        public static final int head_tipsTextView = 0x7f090057;
        public static final int icon = 0x7f090049;
        public static final int iv_feedback = 0x7f090051;
        public static final int iv_help = 0x7f090053;
        public static final int iv_hg = 0x7f09005f;
        public static final int iv_order = 0x7f09004d;
        public static final int iv_public_title_left = 0x7f090071;
        public static final int iv_public_title_right = 0x7f090074;
        public static final int iv_share = 0x7f09004f;
        public static final int line = 0x7f09001a;
        public static final int listview = 0x7f090040;
        public static final int ll_slid_dots = 0x7f09006f;
        public static final int load_more = 0x7f09007b;
        public static final int loading = 0x7f09007c;
        public static final int login_button = 0x7f090016;
        public static final int one_button_dialog_corfirm = 0x7f09007e;
        public static final int one_button_dialog_title = 0x7f09007d;
        /**
         * 订单号
         */
        public static final int orderNo = 0x7f090059;
        public static final int progress = 0x7f09003e;
        public static final int progressbar = 0x7f090060;
        public static final int public_title_linearlyout = 0x7f090070;
        public static final int pull_to_refresh_progress = 0x7f09007a;
        public static final int rb_main_navi_distribution = 0x7f09001d;
        public static final int rb_main_navi_personal_center = 0x7f09001e;
        public static final int rb_main_navi_task = 0x7f09001c;
        public static final int rg_main_navi = 0x7f09001b;
        public static final int rl_data_statisticsr = 0x7f09004c;
        public static final int rl_express = 0x7f090035;
        public static final int rl_feedback = 0x7f090050;
        public static final int rl_help = 0x7f090052;
        public static final int rl_item = 0x7f090062;
        public static final int rl_order_cost = 0x7f09000c;
        public static final int rl_personal_account = 0x7f090048;
        public static final int rl_save = 0x7f090009;
        public static final int rl_share = 0x7f09004e;
        public static final int rl_stay = 0x7f090039;
        public static final int rl_time = 0x7f090037;
        public static final int rl_user_agreement = 0x7f09002d;
        public static final int suggestion_edit = 0x7f090011;
        public static final int suggestion_submit_button = 0x7f090012;
        public static final int task_deal_state = 0x7f09006d;
        public static final int task_item_address = 0x7f090068;
        public static final int task_item_date = 0x7f090064;
        public static final int task_item_name = 0x7f090066;
        public static final int task_item_number = 0x7f090063;
        public static final int task_item_phone = 0x7f090067;
        public static final int task_item_state = 0x7f090069;
        public static final int task_listview_left = 0x7f090046;
        public static final int task_listview_right = 0x7f090047;
        public static final int task_orderNo = 0x7f09006b;
        public static final int task_radio_left = 0x7f090042;
        public static final int task_radio_right = 0x7f090043;
        public static final int task_radiogroup = 0x7f090041;
        public static final int task_short_line = 0x7f090065;
        public static final int task_time = 0x7f09006c;
        public static final int task_tv_leftcolor = 0x7f09006a;
        public static final int time = 0x7f09005a;
        public static final int tipTextView = 0x7f09003f;
        public static final int title_time = 0x7f090006;
        public static final int tv_address = 0x7f090034;
        public static final int tv_expressname = 0x7f090036;
        public static final int tv_forgetpwd = 0x7f090018;
        /**
         * 是否是住寝室楼
         */
        public static final int tv_is_save_bedromm = 0x7f09000a;
        public static final int tv_isstay = 0x7f09003a;
        public static final int tv_leftcolor = 0x7f09005d;
        public static final int tv_message = 0x7f09003c;
        public static final int tv_name = 0x7f090031;
        public static final int tv_num2 = 0x7f090061;
        public static final int tv_number = 0x7f09005e;
        /**
         * 费用
         */
        public static final int tv_order_cost = 0x7f09000d;
        public static final int tv_order_num = 0x7f090078;
        public static final int tv_ordertime = 0x7f090008;
        public static final int tv_price = 0x7f090079;
        public static final int tv_public_title_center = 0x7f090073;
        public static final int tv_public_title_left = 0x7f090072;
        public static final int tv_public_title_right = 0x7f090075;
        public static final int tv_register = 0x7f090017;
        public static final int tv_school = 0x7f090033;
        public static final int tv_telphone = 0x7f090032;
        public static final int tv_time = 0x7f090038;
        public static final int tv_today = 0x7f090077;
        public static final int tv_yesterday = 0x7f090076;
        public static final int user_agreement = 0x7f09002e;
        public static final int user_dormitory = 0x7f09002c;
        public static final int user_img = 0x7f090020;
        public static final int user_indentify_id = 0x7f090028;
        public static final int user_name = 0x7f090022;
        public static final int user_phone = 0x7f090024;
        public static final int user_school = 0x7f09002a;
        public static final int user_student_id = 0x7f090026;
        public static final int view2 = 0x7f09003b;
        public static final int viewPager = 0x7f09006e;
        public static final int vp_main = 0x7f090019;
    }

    public static final class layout {
        public static final int activity_about_us = 0x7f030000;
        public static final int activity_distribution_send_detaimessage = 0x7f030001;
        public static final int activity_distribution_take_detailmessage = 0x7f030002;
        public static final int activity_feedback = 0x7f030003;
        public static final int activity_forgetpwd = 0x7f030004;
        public static final int activity_login = 0x7f030005;
        public static final int activity_main = 0x7f030006;
        public static final int activity_myinformation = 0x7f030007;
        public static final int activity_register = 0x7f030008;
        public static final int activity_task_order_detail = 0x7f030009;
        public static final int dialog_loading = 0x7f03000a;
        public static final int fragmen_distribution = 0x7f03000b;
        public static final int fragmen_task = 0x7f03000c;
        public static final int fragment_personalcenter = 0x7f03000d;
        public static final int head = 0x7f03000e;
        public static final int item_common_listview = 0x7f03000f;
        public static final int item_distribution_listview = 0x7f030010;
        public static final int item_statisticaldata = 0x7f030011;
        public static final int item_task_toget_listview = 0x7f030012;
        public static final int item_task_tosend_listview = 0x7f030013;
        public static final int layout_slideshow = 0x7f030014;
        public static final int public_title = 0x7f030015;
        public static final int statisticaldata_activity = 0x7f030016;
        public static final int weibo_listfooter_more = 0x7f030017;
        public static final int weibo_one_button_dialog = 0x7f030018;
    }

    public static final class menu {
        public static final int main = 0x7f080000;
    }

    public static final class string {
        public static final int about_us = 0x7f06000b;
        public static final int accept = 0x7f060026;
        /**
         * 账户余额
         */
        public static final int account_balance = 0x7f060032;
        /**
         * 账户名称
         */
        public static final int account_name = 0x7f060030;
        /**
         * 账户联系方式
         */
        public static final int account_phone = 0x7f060031;
        public static final int action_settings = 0x7f060001;
        /**
         * 同意用户协议
         */
        public static final int aggree = 0x7f060023;
        public static final int app_name = 0x7f060000;
        /**
         * 已取消
         */
        public static final int cancled = 0x7f06002f;
        public static final int changepwd = 0x7f06001a;
        /**
         * 已完成
         */
        public static final int completed = 0x7f06002d;
        public static final int confirmagain = 0x7f060021;
        /**
         * 数据统计
         */
        public static final int data_statisticsr = 0x7f060034;
        /**
         * 评价
         */
        public static final int evaluation = 0x7f060035;
        public static final int feedback = 0x7f060037;
        public static final int forgetpsd = 0x7f060018;
        public static final int get_verification_code = 0x7f060020;
        public static final int hello_world = 0x7f060002;
        /**
         * 帮助
         */
        public static final int help = 0x7f060038;
        public static final int history_order = 0x7f060033;
        public static final int history_order_evaluation = 0x7f060052;
        public static final int history_order_name = 0x7f06004f;
        public static final int history_order_orderno = 0x7f06004e;
        public static final int history_order_send_address = 0x7f060051;
        public static final int history_order_sendorder = 0x7f06004d;
        public static final int history_order_telphone = 0x7f060050;
        public static final int information_address = 0x7f06004a;
        public static final int information_dormitory = 0x7f06004c;
        public static final int information_gender = 0x7f060046;
        public static final int information_head = 0x7f060045;
        public static final int information_id = 0x7f060049;
        public static final int information_name = 0x7f060044;
        public static final int information_school = 0x7f06004b;
        public static final int information_studeng_id_card = 0x7f060048;
        public static final int information_telphone = 0x7f060047;
        public static final int login = 0x7f060014;
        public static final int login_phone_is_empty = 0x7f06001c;
        public static final int login_phone_is_error = 0x7f06001d;
        public static final int login_pwd_is_empty = 0x7f06001e;
        /**
         * 底部导航栏
         */
        public static final int main_distribution = 0x7f060011;
        public static final int main_personal_center = 0x7f060013;
        public static final int main_sender = 0x7f060012;
        public static final int main_task = 0x7f060010;
        public static final int my_information = 0x7f060043;
        public static final int newpwd = 0x7f060019;
        public static final int order_complete = 0x7f060042;
        public static final int order_corpration = 0x7f06003d;
        public static final int order_cost = 0x7f060041;
        public static final int order_detail_address = 0x7f06003c;
        public static final int order_isStay_in_dormitory = 0x7f060040;
        public static final int order_name = 0x7f060039;
        public static final int order_school = 0x7f06003b;
        public static final int order_send_time = 0x7f06003e;
        public static final int order_telphone = 0x7f06003a;
        public static final int order_time = 0x7f06003f;
        public static final int p2refresh_doing_end_refresh = 0x7f060009;
        public static final int p2refresh_doing_head_refresh = 0x7f060008;
        public static final int p2refresh_end_click_load_more = 0x7f060005;
        public static final int p2refresh_end_load_more = 0x7f060004;
        public static final int p2refresh_head_load_more = 0x7f060003;
        /**
         * 拖动刷新
         */
        public static final int p2refresh_pull_to_refresh = 0x7f060007;
        public static final int p2refresh_refresh_lasttime = 0x7f06000a;
        public static final int p2refresh_release_refresh = 0x7f060006;
        public static final int password = 0x7f060017;
        /**
         * 注册按钮
         */
        public static final int register = 0x7f060015;
        /**
         * 搜索
         */
        public static final int search = 0x7f06000e;
        public static final int send_corder_ode = 0x7f060027;
        public static final int sharefriend = 0x7f060036;
        public static final int statictical = 0x7f060074;
        /**
         * 数据统计
         */
        public static final int statisticaldata = 0x7f06006f;
        /**
         * 提交按钮
         */
        public static final int submit = 0x7f06001b;
        /**
         * 意见反馈
         */
        public static final int suggession_back = 0x7f06000d;
        public static final int task_address = 0x7f06002a;
        public static final int task_dispatch = 0x7f06002b;
        public static final int task_name = 0x7f060028;
        public static final int task_phone = 0x7f060029;
        public static final int telphone = 0x7f060016;
        public static final int text_next = 0x7f06000f;
        public static final int title_back = 0x7f06000c;
        /**
         * 订单状态的文本
         */
        public static final int to_be_processed = 0x7f06002c;
        public static final int to_get_orders = 0x7f060024;
        public static final int to_order = 0x7f060025;
        public static final int today = 0x7f060073;
        public static final int uncompleted = 0x7f06002e;
        public static final int user_agreement = 0x7f060022;
        public static final int verification_code = 0x7f06001f;
        public static final int want_to_receive_address = 0x7f060066;
        public static final int want_to_receive_check_message = 0x7f06005e;
        public static final int want_to_receive_corpration = 0x7f06006b;
        public static final int want_to_receive_cost_paid = 0x7f06005f;
        public static final int want_to_receive_input_address = 0x7f060067;
        public static final int want_to_receive_input_corpration = 0x7f06006c;
        public static final int want_to_receive_input_message = 0x7f06005d;
        public static final int want_to_receive_input_name = 0x7f060061;
        public static final int want_to_receive_input_school = 0x7f060065;
        public static final int want_to_receive_input_telphone = 0x7f060062;
        public static final int want_to_receive_input_time = 0x7f060069;
        public static final int want_to_receive_isstay_dormitory = 0x7f06006a;
        public static final int want_to_receive_name = 0x7f060060;
        public static final int want_to_receive_nomalcourier = 0x7f06006d;
        public static final int want_to_receive_school = 0x7f060064;
        public static final int want_to_receive_specialcourier = 0x7f06006e;
        public static final int want_to_receive_telphone = 0x7f060063;
        public static final int want_to_receive_time = 0x7f060068;
        public static final int want_to_send_address = 0x7f060059;
        public static final int want_to_send_input_address = 0x7f06005a;
        public static final int want_to_send_input_name = 0x7f060054;
        public static final int want_to_send_input_school = 0x7f060058;
        public static final int want_to_send_input_telphone = 0x7f060055;
        public static final int want_to_send_input_time = 0x7f06005c;
        public static final int want_to_send_name = 0x7f060053;
        public static final int want_to_send_send_school = 0x7f060057;
        public static final int want_to_send_telphone = 0x7f060056;
        public static final int want_to_send_time = 0x7f06005b;
        public static final int weibo_custom_dlg_cancel = 0x7f060071;
        public static final int weibo_custom_dlg_comfirm = 0x7f060070;
        public static final int yesterday = 0x7f060072;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f070000;
        public static final int AppTheme = 0x7f070001;
        public static final int fill_wrap = 0x7f070002;
        public static final int long_cutting_line = 0x7f07000b;
        public static final int one_button_dialog = 0x7f07000c;
        public static final int public_button = 0x7f070006;
        public static final int public_button_tab = 0x7f070007;
        public static final int public_button_tab_left = 0x7f070009;
        public static final int public_button_tab_right = 0x7f070008;
        public static final int public_divide_equally_horizontal = 0x7f070004;
        public static final int rb_main_navi = 0x7f070005;
        public static final int short_cutting_line = 0x7f07000a;
        public static final int wrap = 0x7f070003;
    }
}
