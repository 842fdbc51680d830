package constant.lorlator.com.lorlator;

public final class R {
	private R(){}
	public static final class style{
		private style(){}
		public static final int AppBaseTheme = 0x7f090000;
		public static final int AppTheme = 0x7f090001;
		public static final int lorlator_MyDialog = 0x7f090006;
		public static final int lorlator_Transparent = 0x7f090007;
		public static final int lorlator_popwindow_anim_style = 0x7f090008;
	}
	public static final class string {
		private string(){}
		public static final int action_settings = 0x7f080000;
	    public static final int app_name = 0x7f080001;
	    public static final int hello_world = 0x7f080002;
	}
	public static final class menu{
		private menu(){}
		public static final int main = 0x7f060000;
	}
	public static final class layout{
		private layout(){}
		public static final int lorlator_amountitem = 0x7f050017;
		public static final int lorlator_float_view = 0x7f050018;
	    public static final int lorlator_payitem = 0x7f050019;
	    public static final int yysdkcentertopaynewwebview = 0x7f05001a;
	    public static final int yysdkcentertopaynewwebview_portrait = 0x7f05001b;
	    public static final int yysdkexitdialog = 0x7f05001c;
	    public static final int yysdkflatpay = 0x7f05001d;
		public static final int yysdkflatpay_portrait = 0x7f05001e;
	    public static final int yysdkitemcountlist = 0x7f05001f;
	    public static final int yysdklogin_main = 0x7f050020;
	    public static final int yysdkloginbase = 0x7f050021;
	    public static final int yysdklogindialog = 0x7f050022;
	    public static final int yysdknoticepic = 0x7f050023;
	    public static final int yysdkpay = 0x7f050024;
	    public static final int yysdkpay_portrait = 0x7f050025;
	    public static final int yysdkphone_code = 0x7f050026;
	    public static final int yysdkphone_coderegister = 0x7f050027;
	    public static final int yysdkphonelogin = 0x7f050028;
	    public static final int yysdkphoneregister = 0x7f050029;
		public static final int yysdkpopwindow = 0x7f05002a;
	    public static final int yysdkrecharge_result = 0x7f05002b;
	    public static final int yysdkrechargewebview = 0x7f05002c;
	    public static final int yysdksaveaccount = 0x7f05002d;
	    public static final int yysdkupdatedialog = 0x7f05002e;
	    public static final int yysdkuserinfo = 0x7f05002f;
	    public static final int yysdkuserinfo_portrait = 0x7f050030;
	    public static final int yysdkuserregiseter = 0x7f050031;
		public static final int customerservice = 0x7f050001;
	}
	public static final class id {
		private id(){}
		public static final int action_settings = 0x7f040001;
	    public static final int btptb = 0x7f040003;
	    public static final int button_cancel = 0x7f040004;
	    public static final int button_updata = 0x7f040005;
	    public static final int cardgrid = 0x7f040006;
	    public static final int dialog_cancel = 0x7f040009;
	    public static final int dialog_exit = 0x7f04000a;
	    public static final int et_code = 0x7f04000d;
	    public static final int float_view = 0x7f040014;
	    public static final int float_view_icon_imageView = 0x7f040015;
	    public static final int iphoneback = 0x7f040019;
	    public static final int iv_delete = 0x7f04001b;
	    public static final int ivclose = 0x7f04001e;
	    public static final int linear = 0x7f04001f;
	    public static final int linearl = 0x7f040020;
		public static final int ll_blank = 0x7f040024;
	    public static final int ll_bottom = 0x7f040025;
	    public static final int ll_code = 0x7f040026;
	    public static final int ll_menu = 0x7f040027;
	    public static final int ll_phonecode_layout = 0x7f040028;
	    public static final int ll_saveaccount = 0x7f040029;
		public static final int login_text = 0x7f04002b;
	    public static final int next_button_updata = 0x7f04002d;
	    public static final int payamount = 0x7f04002f;
	    public static final int payimage = 0x7f040030;
	    public static final int payli = 0x7f040031;
	    public static final int payname = 0x7f040032;
		public static final int phone_text = 0x7f040035;
	    public static final int pop = 0x7f040036;
	    public static final int poplist = 0x7f040037;
	    public static final int result = 0x7f04003f;
	    public static final int result_updata = 0x7f040040;
	    public static final int resultbutton = 0x7f040041;
	    public static final int rewardgrid = 0x7f040042;
		public static final int rl_noticepiceview = 0x7f040048;
		public static final int rl_phonecode_layout = 0x7f040049;
		public static final int rl_shareview = 0x7f04004a;
		public static final int rl_top = 0x7f04004b;
		public static final int share_webview = 0x7f04004e;
		public static final int sy_backiv = 0x7f04004f;
		public static final int sy_btcode = 0x7f040050;
		public static final int sy_edit_code = 0x7f040051;
	    public static final int sy_edit_phone = 0x7f040052;
	    public static final int sy_edit_pwd = 0x7f040053;
	    public static final int sy_edit_rgpwd = 0x7f040054;
	    public static final int sy_edit_user = 0x7f040055;
	    public static final int sy_editrg_user = 0x7f040056;
	    public static final int sy_forgetpassword = 0x7f040057;
	    public static final int sy_ivback = 0x7f040058;
	    public static final int sy_login = 0x7f040059;
	    public static final int sy_phonemsg = 0x7f04005a;
	    public static final int sy_phoneregister = 0x7f04005b;
	    public static final int sy_phonerregister = 0x7f04005c;
	    public static final int sy_phonetv = 0x7f04005d;
	    public static final int sy_pwddisplay = 0x7f04005e;
	    public static final int sy_userlist = 0x7f04005f;
	    public static final int sy_usermsg = 0x7f040060;
	    public static final int sy_userregiseter_bt = 0x7f040061;
	    public static final int sy_userregister = 0x7f040062;
	    public static final int syactivity = 0x7f040063;
		public static final int sycontent = 0x7f040064;
		public static final int syetsum = 0x7f040065;
	    public static final int syflatpaymoney = 0x7f040066;
		public static final int termsofservice = 0x7f040067;
		public static final int tv_account = 0x7f040068;
	    public static final int tv_activity = 0x7f040069;
		public static final int tv_code1 = 0x7f04006c;
	    public static final int tv_code2 = 0x7f04006d;
	    public static final int tv_code3 = 0x7f04006e;
	    public static final int tv_code4 = 0x7f04006f;
	    public static final int tv_code5 = 0x7f040070;
	    public static final int tv_code6 = 0x7f040071;
	    public static final int tv_fudian = 0x7f040073;
	    public static final int tv_kefu = 0x7f040074;
	    public static final int tv_libao = 0x7f040075;
	    public static final int tv_share = 0x7f040078;
	    public static final int tv_tuijian = 0x7f04007a;
	    public static final int tv_username = 0x7f04007b;
		public static final int tvamount = 0x7f04007c;
		public static final int tviphone = 0x7f04007d;
	    public static final int tvptamount = 0x7f04007e;
	    public static final int tvqq = 0x7f04007f;
	    public static final int user_icon = 0x7f040082;
	    public static final int usernametv = 0x7f040085;
	    public static final int v1 = 0x7f040086;
	    public static final int v2 = 0x7f040087;
	    public static final int v3 = 0x7f040088;
	    public static final int v4 = 0x7f040089;
	    public static final int v5 = 0x7f04008a;
	    public static final int v6 = 0x7f04008b;
	    public static final int view_phonecode = 0x7f04008c;
	    public static final int web_backbtn = 0x7f04008f;
		public static final int webview = 0x7f040090;
    }
	public static final class drawable{
		private drawable(){}
		public static final int ic_launcher = 0x7f030000;
	    public static final int lorlator_alipay = 0x7f03000f;
	    public static final int lorlator_back = 0x7f030010;
	    public static final int lorlator_checkbox = 0x7f030011;
	    public static final int lorlator_close = 0x7f030012;
	    public static final int lorlator_credit = 0x7f030013;
	    public static final int lorlator_delete = 0x7f030014;
	    public static final int lorlator_deposit = 0x7f030015;
	    public static final int lorlator_fillet_white = 0x7f030016;
	    public static final int lorlator_float_logo = 0x7f030017;
	    public static final int lorlator_floatleft = 0x7f030018;
	    public static final int lorlator_floatleftr = 0x7f030019;
	    public static final int lorlator_floatlogo = 0x7f03001a;
	    public static final int lorlator_floatright = 0x7f03001b;
	    public static final int lorlator_floatrightr = 0x7f03001c;
	    public static final int lorlator_fudian = 0x7f03001d;
	    public static final int lorlator_kefur = 0x7f03001e;
	    public static final int lorlator_kefut = 0x7f03001f;
	    public static final int lorlator_libaor = 0x7f030020;
	    public static final int lorlator_libaot = 0x7f030021;
	    public static final int lorlator_login_up = 0x7f030022;
	    public static final int lorlator_login_up2 = 0x7f030023;
	    public static final int lorlator_loginimg = 0x7f030024;
	    public static final int lorlator_logintip = 0x7f030025;
	    public static final int lorlator_noticer = 0x7f030026;
	    public static final int lorlator_noticet = 0x7f030027;
	    public static final int lorlator_pay_back = 0x7f030028;
	    public static final int lorlator_pay_close = 0x7f030029;
	    public static final int lorlator_phoneregister = 0x7f03002a;
	    public static final int lorlator_ptb = 0x7f03002b;
		public static final int lorlator_pwd = 0x7f03002c;
	    public static final int lorlator_pya = 0x7f03002d;
	    public static final int lorlator_pyb = 0x7f03002e;
	    public static final int lorlator_shape_round_toast = 0x7f03002f;
	    public static final int lorlator_sharer = 0x7f030030;
	    public static final int lorlator_sharet = 0x7f030031;
	    public static final int lorlator_top_greenrect = 0x7f030032;
	    public static final int lorlator_tuijian = 0x7f030033;
		public static final int lorlator_user = 0x7f030034;
	    public static final int lorlator_userr = 0x7f030035;
	    public static final int lorlator_userregister = 0x7f030036;
	    public static final int lorlator_usertip = 0x7f030037;
		public static final int lorlator_wechat = 0x7f030038;
	    public static final int yysdkblues_btn_style = 0x7f030039;
		public static final int twoyysdk_forgetpwd = 0x7f030001;
		public static final int yysdkdialog = 0x7f03003a;
	    public static final int yysdkeditframe = 0x7f03003b;
	    public static final int yysdkfloat_bg = 0x7f03003c;
	    public static final int yysdkgraynessrect_gray = 0x7f03003d;
	    public static final int yysdkgreenrect_codegray = 0x7f03003e;
	    public static final int yysdkgreenrect_gray = 0x7f03003f;
	    public static final int yysdkloginb = 0x7f030040;
	    public static final int yysdkorange_btn_style = 0x7f030041;
	    public static final int yysdkorangerect_gray = 0x7f030042;
	    public static final int yysdkrecharge_result_style = 0x7f030043;
	    public static final int yysdkwhite_bg_buttom_more_count = 0x7f030044;

	}
	public static final class dimen{
		private dimen(){}
		public static final int activity_horizontal_margin = 0x7f020000;
	    public static final int activity_vertical_margin = 0x7f020001;
	}
	public static final class color{
		private color(){}
		public static final int yysdkfont_black = 0x7f010011;
	    public static final int yysdkfont_orange = 0x7f010012;
	    public static final int yysdkfont_white = 0x7f010013;
	    public static final int yysdkfontgrey_black = 0x7f010014;
	    public static final int yysdkother = 0x7f010015;
	    public static final int yysdktransparent = 0x7f010016;
	    public static final int yysdktransparent_background = 0x7f010017;

	}
}
