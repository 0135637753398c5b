package com.drarario.xingyaorensheng.bean;

/**
 * Item of the help list. No caller reads a field of it yet, so it has none.
 */
public class HelpQueBean {
}
