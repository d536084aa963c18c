/*
 * Serializable holder of a user's id, name, head image and description, defaulting to 0 and empty
 * strings.
 */
package com.eldanex.live.sdk.bean;

import java.io.Serializable;

public class UserBasic implements Serializable{
    public long uid = 0;
    public String name = "";
    public String headImg = "";
    public String description = "";
}
