/*
 * One ranking row, filled field by field by RankList.parseJson. owner is fixed at construction and
 * points back to the list that created the row.
 */
package com.eldanex.live.sdk.bean;

import com.eldanex.live.lib.bean.BaseBean;

public class RankItem extends BaseBean {
    public int rank;
    public long userId;
    public String nick;
    public String headImgSmall;
    public int level;
    public long amount;
    public int upOrDown;
    public int gender;
    final RankList owner;

    public RankItem(RankList owner) {
        this.owner = owner;
    }
}
