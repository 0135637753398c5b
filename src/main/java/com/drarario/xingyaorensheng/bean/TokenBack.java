/*
 * Gson binds a response with capitalised keys (Message, Code, Success and so on) into these public
 * fields. Success is primitive, so it reads false when the key is absent. toString prints all five
 * values.
 */
package com.drarario.xingyaorensheng.bean;

import com.google.gson.annotations.SerializedName;

public class TokenBack {

    @SerializedName("Message")
    public String Message;
    @SerializedName("RequestId")
    public String RequestId;
    @SerializedName("Model")
    public String Model;
    @SerializedName("Code")
    public String Code;
    @SerializedName("Success")
    public boolean Success;

    @Override
    public String toString() {
        return "TokenBack{" +
                "Message='" + Message + '\'' +
                ", RequestId='" + RequestId + '\'' +
                ", Model='" + Model + '\'' +
                ", Code='" + Code + '\'' +
                ", Success=" + Success +
                '}';
    }
}
