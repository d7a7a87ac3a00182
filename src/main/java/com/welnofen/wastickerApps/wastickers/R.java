package com.welnofen.wastickerApps.wastickers;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int item_anim_bounce_in = 2130771997;
        public static final int item_layout_anim = 2130771998;

        private anim() {
        }
    }

    public static final class color {
        public static final int acc = 2131034137;
        public static final int base = 2131034146;
        public static final int black = 2131034147;
        public static final int gray = 2131034233;
        public static final int ne = 2131034860;
        public static final int purple_200 = 2131034872;
        public static final int purple_500 = 2131034873;
        public static final int purple_700 = 2131034874;
        public static final int teal_200 = 2131034888;
        public static final int teal_700 = 2131034889;
        public static final int white = 2131034893;

        private color() {
        }
    }

    public static final class drawable {
        public static final int add_pack = 2131165304;
        public static final int circle = 2131165317;
        public static final int ic_apps_add = 2131165347;
        public static final int ic_baseline_add_24 = 2131165349;
        public static final int ic_baseline_arrow_back_24 = 2131165350;
        public static final int ic_baseline_check_24 = 2131165351;
        public static final int ic_baseline_delete_outline_24 = 2131165352;
        public static final int ic_baseline_edit_24 = 2131165353;
        public static final int ic_baseline_refresh_24 = 2131165354;
        public static final int ic_baseline_save_24 = 2131165355;
        public static final int ic_close = 2131165360;
        public static final int ic_facebook = 2131165362;
        public static final int ic_launcher_background = 2131165365;
        public static final int ic_launcher_foreground = 2131165366;
        public static final int ic_trash = 2131165375;
        public static final int ic_whatsapp = 2131165376;
        public static final int progress_gradiant = 2131165448;
        public static final int rounded = 2131165449;
        public static final int rounded_top = 2131165450;
        public static final int sticker_error = 2131165453;

        private drawable() {
        }
    }

    public static final class font {
        public static final int base_font = 2131230720;
        public static final int roboto = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static final int action_categories = 2131296314;
        public static final int action_fb = 2131296318;
        public static final int action_my = 2131296325;
        public static final int action_privacy = 2131296326;
        public static final int action_rate = 2131296327;
        public static final int action_tiktok = 2131296329;
        public static final int ad_holder = 2131296332;
        public static final int add_pack = 2131296335;
        public static final int add_to_wa = 2131296336;
        public static final int btm = 2131296374;
        public static final int cancel = 2131296379;
        public static final int categories_rv = 2131296382;
        public static final int category_image = 2131296383;
        public static final int category_name = 2131296384;
        public static final int close = 2131296401;
        public static final int create = 2131296416;
        public static final int delete_pack = 2131296429;
        public static final int download_progress = 2131296446;
        public static final int edit = 2131296461;
        public static final int edit_sticker_text = 2131296463;
        public static final int empty = 2131296466;
        public static final int empty_create = 2131296467;
        public static final int entry_1 = 2131296472;
        public static final int entry_10 = 2131296473;
        public static final int entry_2 = 2131296474;
        public static final int entry_3 = 2131296475;
        public static final int entry_4 = 2131296476;
        public static final int entry_5 = 2131296477;
        public static final int entry_6 = 2131296478;
        public static final int entry_7 = 2131296479;
        public static final int entry_8 = 2131296480;
        public static final int entry_9 = 2131296481;
        public static final int fb = 2131296486;
        public static final int holder = 2131296517;
        public static final int image = 2131296528;
        public static final int is_animated = 2131296535;
        public static final int item_pack_name = 2131296537;
        public static final int item_pack_publisher = 2131296538;
        public static final int more = 2131296590;
        public static final int no_internet = 2131296629;
        public static final int pack_name = 2131296644;
        public static final int pack_progress = 2131296645;
        public static final int pack_try_image = 2131296646;
        public static final int pager = 2131296648;
        public static final int prev_1 = 2131296663;
        public static final int prev_2 = 2131296664;
        public static final int prev_3 = 2131296665;
        public static final int prev_4 = 2131296666;
        public static final int promo_img = 2131296670;
        public static final int promo_rv = 2131296671;
        public static final int recyclerView = 2131296676;
        public static final int retry = 2131296677;
        public static final int save = 2131296687;
        public static final int share_text = 2131296726;
        public static final int sticker_image = 2131296761;
        public static final int stickers_rv = 2131296762;
        public static final int tabs = 2131296770;
        public static final int template_img = 2131296784;
        public static final int template_text = 2131296785;
        public static final int templates_rv = 2131296786;
        public static final int toolbar = 2131296812;
        public static final int wa = 2131296838;
        public static final int yes = 2131296850;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_categories = 2131492892;
        public static final int activity_category = 2131492893;
        public static final int activity_create_pack = 2131492894;
        public static final int activity_edit_sticker = 2131492895;
        public static final int activity_main = 2131492896;
        public static final int activity_my_stickers = 2131492897;
        public static final int activity_splash = 2131492898;
        public static final int activity_sticker_details = 2131492899;
        public static final int activity_templates = 2131492900;
        public static final int dialog_ad_loading = 2131492920;
        public static final int dialog_edit_text = 2131492921;
        public static final int dialog_exit = 2131492922;
        public static final int fragment_templates = 2131492924;
        public static final int item_category = 2131492927;
        public static final int item_pack = 2131492928;
        public static final int item_promo = 2131492929;
        public static final int item_sticker = 2131492930;
        public static final int item_template = 2131492931;
        public static final int layout_sticker_share_dialog = 2131492932;

        private layout() {
        }
    }

    public static final class menu {
        public static final int main_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int tray = 2131820551;

        private raw() {
        }
    }

    public static final class string {
        public static final int ad_space = 2131886107;
        public static final int ad_warning = 2131886108;
        public static final int add_pack_to_whatsapp = 2131886109;
        public static final int app_name = 2131886111;
        public static final int at_least_3 = 2131886113;
        public static final int cancel = 2131886120;
        public static final int categories = 2131886121;
        public static final int check_your_internet_connexion = 2131886125;
        public static final int choose_sticker = 2131886126;
        public static final int create_pack = 2131886147;
        public static final int default_web_client_id = 2131886148;
        public static final int delete_this_pack = 2131886149;
        public static final int edit = 2131886150;
        public static final int edit_sticker_text = 2131886151;
        public static final int exit = 2131886154;
        public static final int gcm_defaultSenderId = 2131886162;
        public static final int google_api_key = 2131886163;
        public static final int google_app_id = 2131886164;
        public static final int google_crash_reporting_api_key = 2131886165;
        public static final int google_storage_bucket = 2131886166;
        public static final int more = 2131886207;
        public static final int my_stickers = 2131886270;
        public static final int our_page_on_facebook = 2131886284;
        public static final int our_page_on_tiktok = 2131886285;
        public static final int privacy_policy = 2131886291;
        public static final int project_id = 2131886292;
        public static final int rate_us = 2131886293;
        public static final int save = 2131886301;
        public static final int share = 2131886306;
        public static final int share_sticker = 2131886307;
        public static final int thanks_review = 2131886311;
        public static final int try_again = 2131886313;
        public static final int you_have_not_create_any_sticker_pack_yet = 2131886315;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogStyle = 2131951901;
        public static final int Edit = 2131951902;
        public static final int Theme_WAStickers = 2131952237;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int provider_paths = 2132082691;

        private xml() {
        }
    }
}
