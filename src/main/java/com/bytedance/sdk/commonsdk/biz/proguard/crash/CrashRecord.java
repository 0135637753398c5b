package com.bytedance.sdk.commonsdk.biz.proguard.crash;

/**
 * One crash-defend rule from the server's protector module: a crash matches when its throwable
 * class, the throwing class and method, the thread, the process and the message match the non-empty
 * fields.
 */
public final class CrashRecord {
    public String ruleId;
    public String className;
    public String methodName;
    public String throwableClassName;
    public String threadName;
    public String processName;
    public String detailMessage;

    @Override
    public String toString() {
        return "CrashRecord{ruleId=" + ruleId + ", className=" + className + ", methodName=" + methodName
                + ", throwableClassName=" + throwableClassName + ", threadName=" + threadName
                + ", processName=" + processName + ", detailMessage=" + detailMessage + "}";
    }
}
