package net.nortetor.ltt;

public class R {

    public static class string {
        public static final int app_name=0x7f050000;
        public static final int searchHint=0x7f050001;
        public static final int fav=0x7f050002;
        public static final int search=0x7f050003;
        public static final int swap_from_to=0x7f050004;
        public static final int go=0x7f050005;
        public static final int i_know_kung_fu=0x7f050006;
        public static final int select=0x7f050007;
        public static final int from=0x7f050008;
        public static final int nre_logo=0x7f050009;
        public static final int to=0x7f05000a;
        public static final int no_trains=0x7f05000b;
    }

    public static class layout {
        public static final int station_choice=0x7f03000c;
        public static final int tabbed_selectors=0x7f03000e;
        public static final int choose_portion=0x7f030002;
        public static final int choose_type=0x7f030003;
        public static final int station=0x7f03000b;
        public static final int search_stations=0x7f030007;
        public static final int show_board=0x7f030009;
        public static final int select_station=0x7f030008;
        public static final int board_entry=0x7f030000;
        public static final int board_header=0x7f030001;
        public static final int show_details=0x7f03000a;
        public static final int detail_entry=0x7f030004;
        public static final int navigator=0x7f030006;
        public static final int flipping_views=0x7f030005;
        public static final int tab_fixed=0x7f03000d;
    }

    public static class id {
        public static final int board=0x7f06001c;
        public static final int label=0x7f060024;
        public static final int reverse_direction=0x7f060016;
        public static final int choice_one=0x7f060014;
        public static final int choice_two=0x7f060015;
        public static final int type_chooser=0x7f060013;
        public static final int pager=0x7f060011;
        public static final int tabs=0x7f060010;
        public static final int station_name=0x7f06000f;
        public static final int trainRow=0x7f060000;
        public static final int due=0x7f060001;
        public static final int destination=0x7f060002;
        public static final int platform=0x7f060003;
        public static final int arrivingAt=0x7f060004;
        public static final int scheduledAt=0x7f06000e;
        public static final int fastest=0x7f06000c;
        public static final int departures=0x7f06000a;
        public static final int textView2=0x7f06000b;
        public static final int parts=0x7f060009;
        public static final int details=0x7f060008;
        public static final int trainTableHeader=0x7f060007;
        public static final int alert=0x7f060006;
        public static final int button=0x7f060005;
        public static final int detailRow=0x7f06000d;
        public static final int no_trains=0x7f06001d;
        public static final int station_list=0x7f06001b;
        public static final int fromOrTo=0x7f060027;
        public static final int realtabcontent=0x7f060026;
        public static final int result_list=0x7f06001a;
        public static final int error=0x7f060018;
        public static final int search_string=0x7f060019;
        public static final int detailsTable=0x7f060022;
        public static final int portions=0x7f060021;
        public static final int detailsHeader=0x7f06001e;
        public static final int headerTextSecondary=0x7f060020;
        public static final int headerTextMain=0x7f06001f;
        public static final int select_action=0x7f060025;
        public static final int favourite_toggle=0x7f060023;
        public static final int go=0x7f060017;
        public static final int show=0x7f060012;
    }

    public static class drawable {
        public static final int favourite=0x7f020000;
        public static final int ic_menu_refresh=0x7f020002;
        public static final int ic_tab_a_to_z=0x7f020003;
        public static final int ic_tab_favourite=0x7f020004;
        public static final int ic_tab_search=0x7f020005;
        public static final int tab_background=0x7f020007;
        public static final int tab_background_focused=0x7f020008;
        public static final int tab_background_normal=0x7f020009;
        public static final int tab_background_pressed=0x7f02000a;
        public static final int ic_launcher=0x7f020001;
        public static final int rsz_nre_powered_logo=0x7f020006;
    }

    public static class color {
        public static final int dull=0x7f040001;
        public static final int orange=0x7f040000;
    }

}
