package com.drarario.xingyaorensheng.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One ranking card of the search screen: type 1 is 热搜榜, 2 实时热榜, 3 新剧榜. list starts empty,
 * so callers can add to it directly.
 */
public class HotListBean {
    public int type;
    public List<VideoBack> list = new ArrayList<>();
}
