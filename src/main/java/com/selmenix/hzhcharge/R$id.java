package com.selmenix.hzhcharge;

/**
 * Resource IDs of the "id" type for package com.selmenix.hzhcharge. Each value follows the
 * Android layout 0xPPTTEEEE: package byte, type byte, then entry index. For example, ALT =
 * 2131296256 = 0x7F090000, which is package 0x7F, type 0x09 and entry 0. Every field here shares
 * the 0x7F09 prefix. The entries run without a gap from 2131296256 to 2131296667, which is 412
 * values for 412 fields. They are static final int compile-time constants, so javac copies each
 * value into every class that reads it. A changed value therefore reaches only the callers that
 * are recompiled. A lookup such as findViewById with a hand-edited number finds whatever the
 * packaged resource table holds at that number, or nothing.
 */
public final class R$id {
    /**
     * Entry indices follow the byte order of the names, and upper case sorts before lower case
     * because 'Z' < 'a'. That is why the all-caps names take the first entries, 2131296256 to
     * 2131296271, before acCb at 2131296272.
     */
    public static final int ALT = 2131296256;
    public static final int BLOCK = 2131296257;
    public static final int BOTH = 2131296258;
    public static final int BOTTOM = 2131296259;
    public static final int CTRL = 2131296260;
    public static final int FUNCTION = 2131296261;
    public static final int LEFT = 2131296262;
    public static final int META = 2131296263;
    /**
     * This is a separate entry from none (2131296483) because resource names are case-sensitive.
     * The same holds for NORMAL/normal, LEFT/left, RIGHT/right, TOP/top and BOTTOM/bottom, so each
     * pair must not be swapped for the other.
     */
    public static final int NONE = 2131296264;
    public static final int NORMAL = 2131296265;
    public static final int RIGHT = 2131296266;
    public static final int SELECT = 2131296267;
    public static final int SHIFT = 2131296268;
    public static final int SYM = 2131296269;
    public static final int TOP = 2131296270;
    public static final int TRIANGLE = 2131296271;
    /**
     * Here the mixed-case name sorts before accountEdt because 'C' (67) is below 'c' (99). This
     * gives 2131296272 and 2131296273.
     */
    public static final int acCb = 2131296272;
    public static final int accountEdt = 2131296273;
    public static final int accountTxt = 2131296274;
    public static final int action_bar = 2131296275;
    public static final int action_bar_activity_content = 2131296276;
    public static final int action_bar_container = 2131296277;
    public static final int action_bar_root = 2131296278;
    public static final int action_bar_spinner = 2131296279;
    public static final int action_bar_subtitle = 2131296280;
    public static final int action_bar_title = 2131296281;
    public static final int action_container = 2131296282;
    public static final int action_context_bar = 2131296283;
    public static final int action_divider = 2131296284;
    public static final int action_image = 2131296285;
    public static final int action_menu_divider = 2131296286;
    public static final int action_menu_presenter = 2131296287;
    public static final int action_mode_bar = 2131296288;
    public static final int action_mode_bar_stub = 2131296289;
    public static final int action_mode_close_button = 2131296290;
    public static final int action_text = 2131296291;
    public static final int actions = 2131296292;
    public static final int activity_chooser_view_content = 2131296293;
    public static final int add = 2131296294;
    public static final int addressTxt = 2131296295;
    public static final int alertTitle = 2131296296;
    public static final int all = 2131296297;
    public static final int allCTxt = 2131296298;
    public static final int allOperTxt = 2131296299;
    public static final int always = 2131296300;
    public static final int am_right_tv = 2131296301;
    public static final int am_right_two = 2131296302;
    public static final int appContentLLayout = 2131296303;
    public static final int appNoTxt = 2131296304;
    public static final int appointment = 2131296305;
    public static final int areaBoxIv = 2131296306;
    public static final int areaLLayout = 2131296307;
    public static final int areaRecyclerView = 2131296308;
    public static final int async = 2131296309;
    public static final int auto = 2131296310;
    public static final int backLLayout = 2131296311;
    public static final int beginning = 2131296312;
    public static final int blocking = 2131296313;
    public static final int bold = 2131296314;
    public static final int bold_italic = 2131296315;
    public static final int bottom = 2131296316;
    public static final int bottom_bar = 2131296317;
    public static final int bottom_sheet = 2131296318;
    public static final int btnChangePwdDone = 2131296319;
    public static final int btnFeedbackDone = 2131296320;
    public static final int btn_back = 2131296321;
    public static final int btn_del = 2131296322;
    public static final int btn_dir = 2131296323;
    public static final int btn_ok = 2131296324;
    public static final int btn_preview = 2131296325;
    public static final int busiTimeTxt = 2131296326;
    public static final int buttonPanel = 2131296327;
    public static final int camera = 2131296328;
    public static final int cancel = 2131296329;
    public static final int carFlowLayout = 2131296330;
    public static final int cardView = 2131296331;
    public static final int cbLoopViewPager = 2131296332;
    /**
     * Declaration order from here to center_vertical differs from value order, but the values
     * still follow name byte order. cbLoopViewPager is 332, cb_check is 333 and cb_item_tag is
     * 334, because 'L' < '_' < 'c' after "cb". No code can rely on field order matching numeric
     * order.
     */
    public static final int cb_item_tag = 2131296334;
    public static final int cb_origin = 2131296335;
    public static final int center = 2131296336;
    public static final int center_horizontal = 2131296339;
    /**
     * cb_check holds 2131296333, between cbLoopViewPager (332) and cb_item_tag (334). It is
     * declared further down, but its value keeps the sequence with no gap.
     */
    public static final int cb_check = 2131296333;
    /**
     * centerCrop (337) and centerInside (338) sit between center (336) and center_horizontal
     * (339). This is because 'C' and 'I' sort before '_' after the shared prefix "center".
     */
    public static final int centerCrop = 2131296337;
    public static final int centerInside = 2131296338;
    public static final int center_vertical = 2131296340;
    public static final int checkbox = 2131296341;
    public static final int chronometer = 2131296342;
    public static final int circle = 2131296343;
    public static final int clip_horizontal = 2131296344;
    public static final int clip_vertical = 2131296345;
    public static final int collapseActionView = 2131296346;
    public static final int commentLLayout = 2131296347;
    public static final int commentTxt = 2131296348;
    public static final int confirm_passwordEdt = 2131296349;
    public static final int container = 2131296350;
    public static final int content = 2131296351;
    public static final int contentEdt = 2131296352;
    public static final int contentPanel = 2131296353;
    public static final int contentTxt = 2131296354;
    public static final int convenientBanner = 2131296355;
    public static final int coordinator = 2131296356;
    public static final int coordinatorLayout = 2131296357;
    public static final int custom = 2131296358;
    public static final int customPanel = 2131296359;
    public static final int cv_crop_image = 2131296360;
    public static final int dark = 2131296361;
    public static final int dcCb = 2131296362;
    public static final int decor_content_parent = 2131296363;
    public static final int default_activity_button = 2131296364;
    public static final int design_bottom_sheet = 2131296365;
    public static final int design_menu_item_action_area = 2131296366;
    public static final int design_menu_item_action_area_stub = 2131296367;
    public static final int design_menu_item_text = 2131296368;
    public static final int design_navigation_view = 2131296369;
    public static final int dialog_view = 2131296370;
    public static final int disableHome = 2131296371;
    public static final int distanceTxt = 2131296372;
    public static final int dropLLayout = 2131296373;
    public static final int dropTimeTxt = 2131296374;
    public static final int dropTxt = 2131296375;
    public static final int editNiceName = 2131296376;
    public static final int edit_query = 2131296377;
    public static final int edtChangePwdInputNew = 2131296378;
    public static final int edtChangePwdInputNewagain = 2131296379;
    public static final int edtChangePwdInputOlder = 2131296380;
    public static final int edtInputFeedback = 2131296381;
    public static final int end = 2131296382;
    public static final int endTimeTxt = 2131296383;
    public static final int enterAlways = 2131296384;
    public static final int enterAlwaysCollapsed = 2131296385;
    public static final int exitLLayout = 2131296386;
    public static final int exitTxt = 2131296387;
    public static final int exitUntilCollapsed = 2131296388;
    public static final int expand_activities_button = 2131296389;
    public static final int expanded_menu = 2131296390;
    public static final int fill = 2131296391;
    public static final int fill_horizontal = 2131296392;
    public static final int fill_vertical = 2131296393;
    public static final int filled = 2131296394;
    public static final int filters_container = 2131296395;
    public static final int fitBottomStart = 2131296396;
    public static final int fitCenter = 2131296397;
    public static final int fitEnd = 2131296398;
    public static final int fitStart = 2131296399;
    public static final int fitXY = 2131296400;
    public static final int fixed = 2131296401;
    public static final int flowLayout = 2131296402;
    public static final int focusCrop = 2131296403;
    public static final int footer_bar = 2131296404;
    public static final int forever = 2131296405;
    public static final int forgetTxt = 2131296406;
    public static final int ghost_view = 2131296407;
    public static final int gridview = 2131296408;
    public static final int group_divider = 2131296409;
    public static final int headImg = 2131296410;
    public static final int headLLayout = 2131296411;
    public static final int home = 2131296412;
    public static final int homeAsUp = 2131296413;
    public static final int icon = 2131296414;
    public static final int icon_group = 2131296415;
    public static final int ifRoom = 2131296416;
    public static final int image = 2131296417;
    public static final int imageView_arrow_back = 2131296418;
    public static final int imageView_clear = 2131296419;
    public static final int imageView_item_icon_left = 2131296420;
    public static final int imageView_item_icon_right = 2131296421;
    public static final int imageView_mic = 2131296422;
    public static final int img = 2131296423;
    public static final int immediately = 2131296424;
    public static final int imvCollectCheck = 2131296425;
    public static final int imvMineInfoHeadIcon = 2131296426;
    public static final int info = 2131296427;
    public static final int italic = 2131296428;
    public static final int itemLLayout = 2131296429;
    public static final int item_touch_helper_previous_elevation = 2131296430;
    public static final int ivBack = 2131296431;
    public static final int iv_cover = 2131296432;
    public static final int iv_folder_check = 2131296433;
    public static final int iv_tab_icon = 2131296434;
    public static final int iv_thumb = 2131296435;
    public static final int labeled = 2131296436;
    public static final int largeLabel = 2131296437;
    public static final int layout_locate = 2131296438;
    public static final int left = 2131296439;
    public static final int light = 2131296440;
    public static final int linCollectBottomView = 2131296441;
    public static final int line1 = 2131296442;
    public static final int line3 = 2131296443;
    public static final int linearLayout = 2131296444;
    public static final int listMode = 2131296445;
    public static final int list_item = 2131296446;
    public static final int llArea = 2131296447;
    public static final int llOperate = 2131296448;
    public static final int ll_content = 2131296449;
    public static final int ll_tap = 2131296450;
    public static final int loPageTurningPoint = 2131296451;
    public static final int loadingImg = 2131296452;
    public static final int lockLLayout = 2131296453;
    public static final int loginBt = 2131296454;
    public static final int mRatingBar = 2131296455;
    public static final int map = 2131296456;
    public static final int markerImg = 2131296457;
    public static final int mask = 2131296458;
    public static final int masked = 2131296459;
    public static final int menu_item = 2131296460;
    public static final int message = 2131296461;
    public static final int middle = 2131296462;
    public static final int mineRv = 2131296463;
    public static final int mini = 2131296464;
    public static final int mobileLLayout = 2131296465;
    public static final int mobileTxt = 2131296466;
    public static final int modelNameTxt = 2131296467;
    public static final int modelsTxt = 2131296468;
    public static final int modifyLLayout = 2131296469;
    public static final int mtrl_child_content_container = 2131296470;
    public static final int mtrl_internal_children_alpha_tag = 2131296471;
    public static final int multiply = 2131296472;
    public static final int nameLLayout = 2131296473;
    public static final int nameTv = 2131296474;
    public static final int nameTxt = 2131296475;
    public static final int navLLayout = 2131296476;
    public static final int navTxt = 2131296477;
    public static final int navi_view = 2131296478;
    public static final int navigationTxt = 2131296479;
    public static final int navigation_header_container = 2131296480;
    public static final int never = 2131296481;
    public static final int nextBtn = 2131296482;
    /**
     * Distinct from NONE (2131296264). This lower-case entry falls among the other "n" names in
     * byte order.
     */
    public static final int none = 2131296483;
    /**
     * Distinct from NORMAL (2131296265), for the same case-sensitive reason as none.
     */
    public static final int normal = 2131296484;
    public static final int notification_background = 2131296485;
    public static final int notification_main_column = 2131296486;
    public static final int notification_main_column_container = 2131296487;
    public static final int numberTxt = 2131296488;
    public static final int okTxt = 2131296489;
    public static final int operBoxIv = 2131296490;
    public static final int operLLayout = 2131296491;
    public static final int operNameTxt = 2131296492;
    public static final int operTel = 2131296493;
    public static final int otherModel = 2131296494;
    public static final int outline = 2131296495;
    public static final int panel = 2131296496;
    public static final int parallax = 2131296497;
    public static final int parentPanel = 2131296498;
    public static final int parent_matrix = 2131296499;
    public static final int parkPriceTxt = 2131296500;
    public static final int passwordEdt = 2131296501;
    public static final int paymentTxt = 2131296502;
    public static final int personInfoLLayout = 2131296503;
    public static final int phoneEdit = 2131296504;
    public static final int pin = 2131296505;
    public static final int powerTxt = 2131296506;
    public static final int priceTxt = 2131296507;
    public static final int progressBar = 2131296508;
    public static final int progress_circular = 2131296509;
    public static final int progress_horizontal = 2131296510;
    public static final int quickTxt = 2131296511;
    public static final int radio = 2131296512;
    public static final int ratingBar = 2131296513;
    public static final int rectangle = 2131296514;
    public static final int recyclerView_result = 2131296515;
    public static final int registerBt = 2131296516;
    public static final int registerTxt = 2131296517;
    public static final int registration_agreement = 2131296518;
    public static final int resetTxt = 2131296519;
    public static final int rg = 2131296520;
    public static final int right = 2131296521;
    public static final int right_icon = 2131296522;
    public static final int right_side = 2131296523;
    public static final int riseLLayout = 2131296524;
    public static final int riseTimeTxt = 2131296525;
    public static final int riseTxt = 2131296526;
    public static final int rl_progress = 2131296527;
    public static final int rtbCommentRatiing = 2131296528;
    public static final int rtv_msg_tip = 2131296529;
    public static final int rv = 2131296530;
    public static final int rv_main = 2131296531;
    public static final int rv_more = 2131296532;
    public static final int save_image_matrix = 2131296533;
    public static final int save_non_transition_alpha = 2131296534;
    public static final int save_scale_type = 2131296535;
    public static final int screen = 2131296536;
    public static final int scroll = 2131296537;
    public static final int scrollIndicatorDown = 2131296538;
    public static final int scrollIndicatorUp = 2131296539;
    public static final int scrollView = 2131296540;
    public static final int scrollable = 2131296541;
    public static final int searchEditText_input = 2131296542;
    public static final int searchView = 2131296543;
    public static final int search_badge = 2131296544;
    public static final int search_bar = 2131296545;
    public static final int search_button = 2131296546;
    public static final int search_close_btn = 2131296547;
    public static final int search_edit_frame = 2131296548;
    public static final int search_go_btn = 2131296549;
    public static final int search_mag_icon = 2131296550;
    public static final int search_plate = 2131296551;
    public static final int search_src_text = 2131296552;
    public static final int search_view_item = 2131296553;
    public static final int search_voice_btn = 2131296554;
    public static final int select_dialog_listview = 2131296555;
    public static final int selected = 2131296556;
    public static final int servicePriceTxt = 2131296557;
    public static final int set_passwordEdt = 2131296558;
    public static final int sexLLayout = 2131296559;
    public static final int sexTxt = 2131296560;
    public static final int shortcut = 2131296561;
    public static final int showCustom = 2131296562;
    public static final int showHome = 2131296563;
    public static final int showTitle = 2131296564;
    public static final int side_letter_bar = 2131296565;
    public static final int slowTxt = 2131296566;
    public static final int smallLabel = 2131296567;
    public static final int snackbar_action = 2131296568;
    public static final int snackbar_text = 2131296569;
    public static final int snap = 2131296570;
    public static final int snapMargins = 2131296571;
    public static final int spacer = 2131296572;
    public static final int split_action_bar = 2131296573;
    public static final int src_atop = 2131296574;
    public static final int src_in = 2131296575;
    public static final int src_over = 2131296576;
    public static final int start = 2131296577;
    public static final int stationLLayout = 2131296578;
    public static final int statusTxt = 2131296579;
    public static final int stretch = 2131296580;
    public static final int submenuarrow = 2131296581;
    public static final int submitBt = 2131296582;
    public static final int submit_area = 2131296583;
    public static final int tabMode = 2131296584;
    public static final int tab_layout = 2131296585;
    public static final int tag_transition_group = 2131296586;
    public static final int tag_unhandled_key_event_manager = 2131296587;
    public static final int tag_unhandled_key_listeners = 2131296588;
    public static final int text = 2131296589;
    public static final int text2 = 2131296590;
    public static final int textSpacerNoButtons = 2131296591;
    public static final int textSpacerNoTitle = 2131296592;
    public static final int textStart = 2131296593;
    public static final int textView_item_text = 2131296594;
    public static final int text_input_password_toggle = 2131296595;
    public static final int textinput_counter = 2131296596;
    public static final int textinput_error = 2131296597;
    public static final int textinput_helper_text = 2131296598;
    public static final int time = 2131296599;
    public static final int timeTxt = 2131296600;
    public static final int tipTextView = 2131296601;
    public static final int title = 2131296602;
    public static final int titleDividerNoCustom = 2131296603;
    public static final int titleTxt = 2131296604;
    public static final int title_template = 2131296605;
    public static final int toggle = 2131296606;
    public static final int toolbar = 2131296607;
    public static final int toolbar_big = 2131296608;
    public static final int toolbar_search = 2131296609;
    public static final int toolbar_small = 2131296610;
    public static final int toolbar_title = 2131296611;
    public static final int top = 2131296612;
    public static final int topPanel = 2131296613;
    public static final int top_bar = 2131296614;
    public static final int touch_outside = 2131296615;
    public static final int transition_current_scene = 2131296616;
    public static final int transition_layout_save = 2131296617;
    public static final int transition_position = 2131296618;
    public static final int transition_scene_layoutid_cache = 2131296619;
    public static final int transition_transform = 2131296620;
    public static final int triangle_view = 2131296621;
    public static final int tvAgreement = 2131296622;
    public static final int tvCheck = 2131296623;
    public static final int tvTitle = 2131296624;
    public static final int tv_des = 2131296625;
    public static final int tv_folder_name = 2131296626;
    public static final int tv_image_count = 2131296627;
    public static final int tv_item_city_listview_letter = 2131296628;
    public static final int tv_item_city_listview_name = 2131296629;
    public static final int tv_letter_overlay = 2131296630;
    public static final int tv_located_city = 2131296631;
    public static final int tv_tab_title = 2131296632;
    public static final int txtCollectAddress = 2131296633;
    public static final int txtCollectAllPick = 2131296634;
    public static final int txtCollectDelect = 2131296635;
    public static final int txtCollectTitle = 2131296636;
    public static final int txtCollectionfast = 2131296637;
    public static final int txtCollectionslow = 2131296638;
    public static final int txtCommentAddress = 2131296639;
    public static final int txtCommentContent = 2131296640;
    public static final int txtCommentTime = 2131296641;
    public static final int txtGoNavi = 2131296642;
    public static final int txtMineInfoTitle = 2131296643;
    public static final int txtMineRightBody = 2131296644;
    public static final int txtSex = 2131296645;
    public static final int uniform = 2131296646;
    public static final int unlabeled = 2131296647;
    public static final int up = 2131296648;
    public static final int useLogo = 2131296649;
    public static final int verificationEdit = 2131296650;
    public static final int verificationTxt = 2131296651;
    public static final int versionNameTxt = 2131296652;
    public static final int viewMineBar = 2131296653;
    public static final int viewMineInfoBottomLines = 2131296654;
    public static final int viewMineInfoTopLines = 2131296655;
    public static final int viewMineInfos = 2131296656;
    public static final int view_divider = 2131296657;
    public static final int view_gaode_img_portrait = 2131296658;
    public static final int view_gaode_txt_num = 2131296659;
    public static final int view_offset_helper = 2131296660;
    public static final int view_page = 2131296661;
    public static final int view_shadow = 2131296662;
    public static final int viewpager = 2131296663;
    public static final int visible = 2131296664;
    public static final int webView = 2131296665;
    public static final int withText = 2131296666;
    /**
     * This is the last entry, 2131296667 = 0x7F09019B, which is entry 411. Counting from entry 0
     * gives the 412 fields.
     */
    public static final int wrap_content = 2131296667;
}
