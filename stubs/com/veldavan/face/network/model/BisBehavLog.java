// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

import java.util.ArrayList;

/** Behaviour log sent with a validation. */
public class BisBehavLog {
    private BisBehavCommon behavCommon;
    private ArrayList<BisBehavTask> behavTask;
    private BisBehavToken behavToken;
    private BisClientInfo clientInfo;

    public BisBehavCommon getBehavCommon() { return behavCommon; }

    public void setBehavCommon(BisBehavCommon behavCommon) { this.behavCommon = behavCommon; }

    public ArrayList<BisBehavTask> getBehavTask() { return behavTask; }

    public void setBehavTask(ArrayList<BisBehavTask> behavTask) { this.behavTask = behavTask; }

    public BisBehavToken getBehavToken() { return behavToken; }

    public void setBehavToken(BisBehavToken behavToken) { this.behavToken = behavToken; }

    public BisClientInfo getClientInfo() { return clientInfo; }

    public void setClientInfo(BisClientInfo clientInfo) { this.clientInfo = clientInfo; }
}
