package com.drarario.xingyaorensheng.bean;

import java.util.List;

/**
 * Item of the help list: a group of questions with its title and icon (item_help_des_title), and
 * the questions with their answers (item_help_content). The field names are the help adapter's
 * (HelpListAdapter).
 */
public class HelpQueBean {
    public String name;
    public String icon;
    public List<Item> list;

    public static class Item {
        public String title;
        public String content;
    }
}
