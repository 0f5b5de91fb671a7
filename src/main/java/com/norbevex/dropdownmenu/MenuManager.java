package com.norbevex.dropdownmenu;

import java.util.Arrays;
import java.util.List;

/**
 * Groups menus so that expanding one of them collapses the others.
 */
public class MenuManager {

    public static void group(DropdownMenu... menus) {
        List<DropdownMenu> group = Arrays.asList(menus);
        for (DropdownMenu menu : menus) {
            menu.group = group;
        }
    }
}
