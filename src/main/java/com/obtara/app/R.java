package com.obtara.app;

/**
 *
 * 资源类, 不能编辑.
 */
public final class R {
    public static final class array {
        public static final int deposit_mode_arrray=0x7f040000;
        public static final int deposit_notice_maturity_array=0x7f040006;
        public static final int deposit_time_array=0x7f040001;
        public static final int deposit_time_drawfreq_array=0x7f040005;
        public static final int deposit_time_edu_array=0x7f040003;
        public static final int deposit_time_lump_array=0x7f040002;
        public static final int deposit_time_other_array=0x7f040004;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int backgroundTransparent=0x7f010002;
        public static final int textColor=0x7f010001;
    }
    public static final class color {
        public static final int label_color=0x7f060000;
    }
    public static final class drawable {
        public static final int app_logo=0x7f020000;
        public static final int background=0x7f020001;
        public static final int button_reset=0x7f020002;
        public static final int button_reset_focus=0x7f020003;
        public static final int button_reset_pressed=0x7f020004;
        public static final int button_submit=0x7f020005;
        public static final int button_submit_focus=0x7f020006;
        public static final int button_submit_pressed=0x7f020007;
        public static final int edittext=0x7f020008;
        public static final int edittext_focused=0x7f020009;
        public static final int edittext_invalid=0x7f02000a;
        public static final int edittext_normal=0x7f02000b;
        public static final int ic_launcher=0x7f02000c;
    }
    public static final class id {
        public static final int adView=0x7f080000;
        public static final int deposit_current_begin_text=0x7f080003;
        public static final int deposit_current_end_text=0x7f080004;
        public static final int deposit_current_layout=0x7f080002;
        public static final int deposit_spinner=0x7f080001;
        public static final int deposit_time_drawfreq_spinner=0x7f08000a;
        public static final int deposit_time_layout=0x7f080005;
        public static final int deposit_time_limit_spinner=0x7f080008;
        public static final int deposit_time_spinner=0x7f080007;
        public static final int deposit_time_type_layout=0x7f080006;
        public static final int deposit_timecurrent_begin_text=0x7f08000c;
        public static final int deposit_timecurrent_end_text=0x7f08000d;
        public static final int deposit_timecurrent_layout=0x7f08000b;
        public static final int deposit_mode_time_drawfreq_layout=0x7f080009;
        public static final int deposit_mode_notice_layout=0x7f08000e;
        public static final int deposit_notice_maturity_spinner=0x7f08000f;
        public static final int deposit_notice_begin_text=0x7f080010;
        public static final int deposit_notice_end_text=0x7f080011;
        public static final int deposit_interest_rate_text=0x7f080012;
        public static final int deposit_principal_label=0x7f080013;
        public static final int deposit_principal_text=0x7f080014;
        public static final int deposit_total_interest_label=0x7f080017;
        public static final int deposit_total_interest_text=0x7f080018;
        public static final int deposit_total_label=0x7f080019;
        public static final int deposit_total_text=0x7f08001a;
        public static final int menu_about=0x7f08001e;
        public static final int menu_exit=0x7f08001f;
        public static final int menu_formula=0x7f08001d;
        public static final int reset_button=0x7f080016;
        public static final int space=0x7f08001c;
        public static final int submit_button=0x7f080015;
        public static final int view_formula=0x7f08001b;
    }
    public static final class layout {
        public static final int ad_layout=0x7f030000;
        public static final int calculator_layout=0x7f030001;
        public static final int formula_layout=0x7f030002;
        public static final int main=0x7f030003;
        public static final int unit_per_layout=0x7f030004;
        public static final int unit_space_layout=0x7f030005;
        public static final int unit_yuan_layout=0x7f030006;
    }
    public static final class menu {
        public static final int menu=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
        public static final int deposit_label=0x7f050002;
        public static final int deposit_time_type_label=0x7f050003;
        public static final int deposit_time_drawfreq_label=0x7f050004;
        public static final int deposit_notice_maturity_label=0x7f050005;
        public static final int deposit_begin_label=0x7f050006;
        public static final int deposit_end_label=0x7f050007;
        public static final int deposit_limit_label=0x7f050008;
        public static final int deposit_days_label=0x7f050009;
        public static final int intrate_label=0x7f05000a;
        public static final int principal_label=0x7f05000b;
        public static final int submit_button=0x7f05000c;
        public static final int reset_button=0x7f05000d;
        public static final int total_interest_label=0x7f05000e;
        public static final int total_label=0x7f05000f;
        public static final int unit_yuan_label=0x7f050010;
        public static final int unit_per_label=0x7f050011;
        public static final int menu_formula=0x7f050012;
        public static final int menu_about=0x7f050013;
        public static final int menu_exit=0x7f050014;
    }
    public static final class styleable {
        /** Attributes that can be used with a net_youmi_android_AdView.
           @see #net_youmi_android_AdView_backgroundColor
           @see #net_youmi_android_AdView_backgroundTransparent
           @see #net_youmi_android_AdView_textColor
         */
        public static final int[] net_youmi_android_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the backgroundColor
          attribute's value can be found in the {@link #net_youmi_android_AdView} array.
        */
        public static final int net_youmi_android_AdView_backgroundColor = 0;
        /**
          <p>This symbol is the offset where the backgroundTransparent
          attribute's value can be found in the {@link #net_youmi_android_AdView} array.
        */
        public static final int net_youmi_android_AdView_backgroundTransparent = 2;
        /**
          <p>This symbol is the offset where the textColor
          attribute's value can be found in the {@link #net_youmi_android_AdView} array.
        */
        public static final int net_youmi_android_AdView_textColor = 1;
    };
}
