package moodle.barometer;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int heiss=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int regnerisch=0x7f020002;
        public static final int sonnig=0x7f020003;
        public static final int stuermisch=0x7f020004;
        public static final int wechselhaft=0x7f020005;
    }
    public static final class id {
        public static final int tx_wetterlage=0x7f050000;
        public static final int wetterlage_bild=0x7f050001;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
