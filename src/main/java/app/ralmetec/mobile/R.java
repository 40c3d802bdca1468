package app.ralmetec.mobile;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int ic_launcher_background = 2131099758;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher_background = 2131230890;

        public static int ic_launcher_foreground = 2131230891;

        public static int ic_stat_ralmetec = 2131230900;

        public static int splash = 2131230976;

        public static int splash_no_icon = 2131230977;

        public static int splash_solid = 2131230978;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 2131492893;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131623936;

        public static int ic_launcher_background = 2131623937;

        public static int ic_launcher_dark = 2131623938;

        public static int ic_launcher_dark_background = 2131623939;

        public static int ic_launcher_dark_foreground = 2131623940;

        public static int ic_launcher_dark_round = 2131623941;

        public static int ic_launcher_foreground = 2131623942;

        public static int ic_launcher_light = 2131623943;

        public static int ic_launcher_light_background = 2131623944;

        public static int ic_launcher_light_foreground = 2131623945;

        public static int ic_launcher_light_round = 2131623946;

        public static int ic_launcher_round = 2131623947;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131886108;

        public static int custom_url_scheme = 2131886146;

        public static int gcm_defaultSenderId = 2131886162;

        public static int google_api_key = 2131886166;

        public static int google_app_id = 2131886167;

        public static int google_crash_reporting_api_key = 2131886168;

        public static int google_storage_bucket = 2131886169;

        public static int package_name = 2131886280;

        public static int project_id = 2131886287;

        public static int title_activity_main = 2131886297;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131951627;

        public static int AppTheme_NoActionBar = 2131951629;

        public static int AppTheme_NoActionBarLaunch = 2131951630;
    }

    public static final class xml {
        private xml() {}

        public static int config = 2132082688;

        public static int file_paths = 2132082690;
    }
}
