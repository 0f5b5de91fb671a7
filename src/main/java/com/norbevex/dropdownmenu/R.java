package com.norbevex.dropdownmenu;

public final class R {
    public static final class attr {
        public static final int iconCollapse = 0x7f010004;
        public static final int iconColor = 0x7f010005;
        public static final int iconExpanded = 0x7f010006;
        public static final int listBgColor = 0x7f0100de;
        public static final int maxHeight = 0x7f0100e4;
        public static final int titleBgColor = 0x7f01000d;
        public static final int titleColor = 0x7f01000e;
        public static final int titleHighLight = 0x7f01000f;
        public static final int titleText = 0x7f010010;
        public static final int titleTextSize = 0x7f010011;
    }

    public static final class id {
        public static final int container = 0x7f0f00e2;
        public static final int lv_menu = 0x7f0f0085;
        public static final int rl_menu_shadow = 0x7f0f01eb;
    }

    public static final class layout {
        public static final int ddm_popup = 0x7f040089;
    }

    public static final class styleable {
        public static final int[] DropdownMenu = {
                0x7f010004, 0x7f010005, 0x7f010006, 0x7f01000d,
                0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
                0x7f0100de
        };

        public static final int[] FixedHeightListView = {
                0x7f0100e4
        };

        public static final int DropdownMenu_iconCollapse = 0;
        public static final int DropdownMenu_iconColor = 1;
        public static final int DropdownMenu_iconExpanded = 2;
        public static final int DropdownMenu_titleBgColor = 3;
        public static final int DropdownMenu_titleColor = 4;
        public static final int DropdownMenu_titleHighLight = 5;
        public static final int DropdownMenu_titleText = 6;
        public static final int DropdownMenu_titleTextSize = 7;
        public static final int DropdownMenu_listBgColor = 8;
        public static final int FixedHeightListView_maxHeight = 0;
    }
}
