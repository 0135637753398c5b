/*
 * Request holding action, id, typeId and source as public fields. The first three also have a
 * getter and setter, while source has neither. The ints default to 0 and typeId to null until they
 * are set.
 */
package com.drarario.xingyaorensheng.bean;

public class CollectRequestBean {
    @Override
    public String toString() {
        return "CollectRequestBean{" +
                "action=" + action +
                ", id=" + id +
                ", typeId='" + typeId + '\'' +
                ", source=" + source +
                '}';
    }

    public int action;
    public int id;
    public String typeId;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int source;//来源
}
