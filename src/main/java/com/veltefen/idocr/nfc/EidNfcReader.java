/*
 * Reads an electronic ID card over NFC by sending APDU commands through the native EIDReadCardJNI
 * bridge and passing card replies to CryptoClient. readNfcTag resets the shared ReaderConfig
 * flags, opens the IsoDep session and starts ReadTaskRunner. readElectronicCertificate opens a
 * read session, runs four APDUs, and sends an 8-byte serial and a 16-byte random to CryptoClient.
 * It forwards that reply to sendEncodedApdu, which feeds readCardData and readDataBlocks.
 * fetchAppeidCode is a separate path: on a new thread it gets the carrier id from the eID engine
 * and checks readiness and a ticket before getAppeidCode encrypts and sends it. Outcomes are int
 * codes, and the shared state is the singleton, cardData and static ReaderConfig fields.
 */
package com.veltefen.idocr.nfc;

import android.annotation.SuppressLint;
import android.nfc.Tag;
import android.text.TextUtils;
import android.util.Base64;

import cn.eid.mobile.opensdk.authapi.ReqParams;
import cn.eid.mobile.opensdk.authapi.StringResult;
import cn.eid.mobile.opensdk.authapi.TeIDAbilitiesTag;
import cn.eid.mobile.opensdk.authapi.TeIDAuthEngine;
import cn.eid.mobile.opensdk.authapi.TeIDInfo;
import cn.eid.mobile.opensdk.authapi.TeIDResultCode;
import cn.eid.mobile.opensdk.authapi.TeIDStatus;
import cn.eid.mobile.opensdk.authapi.TeIDStatusList;
import cn.eid.mobile.opensdk.authapi.TeIDType;

import com.veltefen.idocr.sdk.bean.VeltefenResult;
import com.veltefen.jni.EIDReadCardJNI;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * nfc读卡类
 */
public class EidNfcReader extends BaseNfcReader {

    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * half-built reader.
     */
    public static volatile EidNfcReader instance;


    /**
     * Filled by readDataBlocks only when ReaderConfig.returnCardData is set. It stays null until
     * then and keeps the last value across reads, because readNfcTag never clears it.
     */
    public CardData cardData;


    public EidNfcReader() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a reader. The constructor is still public, so separately created instances do not
     * share cardData with this one.
     */
    public static EidNfcReader getInstance() {
        if (instance == null) {
            synchronized (EidNfcReader.class) {
                if (instance == null) {
                    instance = new EidNfcReader();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the field as is, so callers get null until a read with returnCardData has completed.
     */
    public CardData getCardData() {
        if (cardData != null) {
            return cardData;
        }
        return null;
    }

    /**
     * Asks the eID engine for its status list and logs each entry's issuer, type and abilities. It
     * returns the idcarrier of the first entry whose app request code call succeeds and whose info
     * is non-null. It returns an empty string when the list call fails, when the list is empty, or
     * when no entry gives info.
     */
    public final String readIdcarrier() {
        TeIDAuthEngine teIDauthEngine = TeIDAuthEngine.eID_GetInstance(ReaderConfig.context);
        ReqParams reqParams = new ReqParams();
        TeIDStatusList status_list = new TeIDStatusList();
        // A result equal to the RC_00 index means success, and any other value is logged through
        // eID_GetLastError.
        long lRes = teIDauthEngine.eID_GeteIDStatusList(reqParams, status_list);
        if (TeIDResultCode.RC_00.getIndex() != lRes) {
            ReaderLog.log(teIDauthEngine.eID_GetLastError() + "", ReaderLog.LEVEL_DETAIL);
        } else {

            ReaderLog.log("", ReaderLog.LEVEL_DETAIL);

            int num = 1;
            List<TeIDStatus> list_status = status_list.statusList;
            for (TeIDStatus s : list_status) {


                ReaderLog.log(num + "" + "", ReaderLog.LEVEL_DETAIL);

                num++;

                String issuer = "";
                issuer += "" + s.getIssuer() + "\n\n";

                ReaderLog.log(issuer, ReaderLog.LEVEL_DETAIL);


                TeIDType idType = s.geteIDType();
                if (null != idType) {
                    String sType = "";
                    sType += "" + idType.toString() + "\n\n";
                    ReaderLog.log(sType, ReaderLog.LEVEL_DETAIL);
                } else {
                    String sType = "";
                    sType += "" + idType + "\n\n";
                    ReaderLog.log(sType, ReaderLog.LEVEL_DETAIL);
                }

                TeIDAbilitiesTag tag = s.geteIDAbilitiesTag();
                if (null != tag) {
                    String sTag = "";
                    sTag += "" + tag.getMeaning() + "(" + tag.toString() + "";
                    // The abilities tag index is logged in hex, for example an index of 255 shows
                    // as ff.
                    sTag += Long.toHexString(tag.getIndex());
                    sTag += ")";
                    sTag += idType + "\n\n";
                    ReaderLog.log(sTag, ReaderLog.LEVEL_DETAIL);
                } else {
                    String sTag = "";
                    sTag += "";
                    ReaderLog.log(sTag, ReaderLog.LEVEL_DETAIL);
                }

                StringResult sret = new StringResult();
                // The request code must succeed before the entry's info is read; on failure the
                // loop moves on to the next entry.
                long lRet = teIDauthEngine.eID_GeteIDAppReqCode(s, sret);
                if (TeIDResultCode.RC_00.getIndex() != lRet) {
                    String sInfo = "";
                    sInfo = "" + teIDauthEngine.eID_GetLastError() + "\n\n";
                    ReaderLog.log(sInfo, ReaderLog.LEVEL_DETAIL);
                } else {
                    TeIDInfo info = s.geteIDInfo();
                    if (null != info) {
                        String sInfo = "";
                        sInfo += "" + info.toJSONString() + "\n\n";
                        ReaderLog.log(sInfo, ReaderLog.LEVEL_DETAIL);
                        // Returns on the first usable entry, so later entries in the list are
                        // neither logged nor inspected.
                        return info.getIdcarrier();
                    } else {
                        ReaderLog.log("", ReaderLog.LEVEL_DETAIL);

                    }
                }
            }
            return "";
        }
        return "";
    }


    /**
     * Synchronized, so two tags delivered at once cannot both pass the isoDep null check and open
     * two sessions.
     */
    @SuppressLint("MissingPermission")
    public synchronized void readNfcTag(Tag tag) {
        ReaderLog.log("", ReaderLog.LEVEL_MAIN);

        // The flags are reset before the session check, so a tag that arrives while a session is
        // already open still clears readResult and retryCount without starting a read.
        ReaderConfig.readResult = null;
        ReaderConfig.reading = true;
        ReaderConfig.finished = false;
        ReaderConfig.retryCount = 0;
        ReaderConfig.readMode = 2;


                try {
                    // A new session and read task start only when no IsoDep is open. Any exception
                    // from opening or starting is reported as -93003.
                    if (IsoDepSession.isoDep == null) {
                        IsoDepSession.getInstance().open(ReaderType.NFC_ISO_DEP, tag);
                        // The start time is taken after the session opens, just before the read
                        // task starts.
                        ReaderConfig.readStartTime = System.currentTimeMillis();
                        ReaderLog.log("NfcReadECCard--mlen:" + ReaderConfig.mlen + "" + ReaderConfig.readInfo, ReaderLog.LEVEL_DETAIL);
                        ReadTaskRunner.getInstance().start();
                    }
                } catch (Exception e) {
                    onFailed(-93003);
                    ReaderLog.logException(e);
                }

    }


    /**
     * Expects input of the form in;out, where each part is Base64 whose decoded bytes are hex text
     * of an APDU. The out command goes first and must answer with a success status. The in
     * command's response is stripped of its status, Base64-encoded again and passed on as the
     * prefix for readCardData. Input without a semicolon throws at strings[1].
     */
    public final int sendEncodedApdu(String input) throws UnsupportedEncodingException {

        String[] strings = input.split(";");
        String incmdBase64 = strings[0];
        String outcmdBase64 = strings[1];

        ReaderLog.log(" incmd " + incmdBase64, ReaderLog.LEVEL_DETAIL);
        ReaderLog.log("" + outcmdBase64, ReaderLog.LEVEL_DETAIL);

        // Flag 2 is Base64.NO_WRAP. For example, MDBCMA== decodes to the text 00B0, which fromHex
        // turns into the bytes 0x00 0xB0.
        byte[] outbytes = Base64.decode(outcmdBase64, 2);  //base64 解码  base64解码的结果为byte数组
        ReaderLog.log("out cmd    = " + HexUtil.toHex(outbytes), ReaderLog.LEVEL_DETAIL);
        byte[] bytes = outbytes;
        String a = new String(bytes, "UTF-8");
        ReaderLog.log("out cam hex : " + a, ReaderLog.LEVEL_DETAIL);

        byte[] out = EIDReadCardJNI.getInstance().apduFun(HexUtil.fromHex(a), true);
        ReaderLog.log("out cmd  " + HexUtil.toHex(out), ReaderLog.LEVEL_DETAIL);

        // A status byte of 0x90 is accepted in either the second-last or the third-last position.
        // A response shorter than three bytes throws instead of returning -33001.
        if (!(
                out[out.length - 2] == (byte) 0x90 ||
                        out[out.length - 3] == (byte) 0x90)) {

            return -33001;
        }


        byte[] inbytes = Base64.decode(incmdBase64, 2);  //base64 解码  base64解码的结果为byte数组

        ReaderLog.log("in cmd    = " + HexUtil.toHex(inbytes), ReaderLog.LEVEL_DETAIL);

        byte[] bytes2 = inbytes;
        String a2 = new String(bytes2, "UTF-8");
        ReaderLog.log("change Hex : " + a, ReaderLog.LEVEL_DETAIL);

        byte[] out2 = EIDReadCardJNI.getInstance().apduFun(HexUtil.fromHex(a2), true);

        ReaderLog.log("in cmd  response   " + HexUtil.toHex(out2), ReaderLog.LEVEL_DETAIL);

        String out2Hex = HexUtil.toHex(out2);
        String card_string;
        if (out2Hex.contains("")) {
            card_string = out2Hex.replace("", "");

        } else if (out2Hex.contains("")) {
            card_string = out2Hex.replace("", "");
        } else if (out2Hex.contains("9000")) {
            // replace removes every 9000 in the hex text, not only the trailing status word.
            card_string = out2Hex.replace("9000", "");
        } else {
            return -13012;

        }

        // The stripped response is Base64-encoded without line breaks and later joined in front of
        // the card data with a semicolon.
        String result = Base64.encodeToString(HexUtil.fromHex(card_string), 2);  //base64 编码

        return readCardData(result);
    }


    /**
     * 读电子证照
     */
    public int readElectronicCertificate(String initialize, String issuerCertificate, String certificate, long appName) {
        // Runs only when openReadSession returns 0; any other value is returned unchanged as the
        // error code. Any exception, including an index error on a short APDU response, ends in
        // -13012.
        try {

            ReaderLog.log(" ------------------------  电子 证照 start ------------------------- ", ReaderLog.LEVEL_MAIN);
            int threadId = SessionManager.getInstance().openReadSession(initialize, issuerCertificate, certificate, appName);
            if (threadId ==0) {


                byte[] selectFile11 = {};
                byte[] selectReadBinary = {};
                byte[] cmdGetRandom = {};
                byte[] cmdGetBinary = {};


                byte[] out = EIDReadCardJNI.getInstance().apduFun(selectFile11, true);


                // Only this first response is checked for a length over four bytes. Later checks
                // index the last bytes directly, so a short response throws into the catch.
                if (!(out.length > 4 && (
                        out[out.length - 2] == (byte) 0x90 ||
                                out[out.length - 3] == (byte) 0x90))) {
                    ReaderLog.log("", ReaderLog.LEVEL_DETAIL);
                    return -13012;
                }


                ReaderLog.log("   apdu   return       " + HexUtil.toHex(out) + "  out.length " + out.length + " out.length-1=" + out[out.length - 2] + " out.length=" + out[out.length - 2] + " out.length-3=" + out[out.length - 3], ReaderLog.LEVEL_DETAIL);


                byte[] out2 = EIDReadCardJNI.getInstance().apduFun(selectReadBinary, true);
                ReaderLog.log("      apdu1   return      " + HexUtil.toHex(out2), ReaderLog.LEVEL_DETAIL);
                if (!(
                        out2[out2.length - 2] == (byte) 0x90 ||
                                out2[out2.length - 3] == (byte) 0x90)) {
                    ReaderLog.log("", ReaderLog.LEVEL_DETAIL);
                    return -13012;
                }
                //读卡  获取SN码
                byte[] result = EIDReadCardJNI.getInstance().apduFun(cmdGetRandom, true);
                ReaderLog.log("      apdu2   return      " + HexUtil.toHex(result), ReaderLog.LEVEL_DETAIL);
                if (!(result[result.length - 2] == (byte) 0x90 || result[result.length - 3] == (byte) 0x90)) {
                    ReaderLog.log("", ReaderLog.LEVEL_DETAIL);
                    return -13012;
                }


                // The first 8 bytes of the response are the serial, sent as NO_WRAP Base64. A
                // response under 8 bytes makes arraycopy throw, which returns -13012.
                byte[] SN = new byte[8];
                System.arraycopy(result, 0, SN, 0, 8);
                String SnHex = Base64.encodeToString(SN, 2);             //base64 编码
                ReaderLog.log("" + SnHex, ReaderLog.LEVEL_DETAIL);

                //读卡 返回随机数
                byte[] out3 = EIDReadCardJNI.getInstance().apduFun(cmdGetBinary, true);

                ReaderLog.log("      apdu3   return      " + HexUtil.toHex(out3), ReaderLog.LEVEL_DETAIL);
                if (!(
                        out3[out3.length - 2] == (byte) 0x90 ||
                                out3[out3.length - 3] == (byte) 0x90)) {
                    ReaderLog.log("", ReaderLog.LEVEL_DETAIL);
                    return -13012;
                }
                // The first 16 bytes of this response are the random, and toHex renders them as 32
                // hex characters.
                byte[] Random = new byte[16];
                System.arraycopy(out3, 0, Random, 0, 16);
                String randomHex = HexUtil.toHex(Random);


                ReaderLog.log("    random    " + randomHex, ReaderLog.LEVEL_DETAIL);

                // The Base64 serial and the hex random are joined with a semicolon, then passed
                // through stringToHex and fromHex before CryptoClient.request.
                String snRandomHex = HexUtil.stringToHex(SnHex + ";" + randomHex);
                byte[] hexbytes = HexUtil.fromHex(snRandomHex);

                String result1 = CryptoClient.getInstance().request(hexbytes);      //此处调用获取result 后边解析成resultStr

                ReaderLog.log("   result        " + result1, ReaderLog.LEVEL_DETAIL);

                String resultStr = HexUtil.hexToString(result1);
                ReaderLog.log("   resultStr        " + resultStr, ReaderLog.LEVEL_DETAIL);


                // A reply of ten characters or fewer is treated as an error code, and 22003 or
                // 20002 gets a leading minus before parsing. A null reply throws at equals and
                // ends in -13012.
                if (TextUtils.isEmpty(resultStr) || resultStr.length() <= 10) {
                    ReaderLog.log(" 错误码  resultStr  2 " + resultStr, ReaderLog.LEVEL_DETAIL);

                    if (resultStr.equals("22003") || resultStr.equals("20002")) {
                        resultStr = "-" + resultStr;
                    }
                    ReaderLog.log(" 错误码  resultStr  2 " + resultStr, ReaderLog.LEVEL_DETAIL);
                    return Integer.parseInt(resultStr.replaceAll("", "-"));
                }

                // A longer reply is the in;out command pair that sendEncodedApdu sends to the
                // card.
                return sendEncodedApdu(resultStr);

            } else {
                ReaderLog.log("readEC错误4:" + threadId, ReaderLog.LEVEL_DETAIL);
                return threadId;
            }

        } catch (Exception e1) {
            ReaderLog.logException(e1);
            return -13012;
        }
    }


    /**
     * 获取AppeidCode
     */
    public void fetchAppeidCode() {
        // Does its work on a new thread, so onSuccess and onFailed are called from that worker
        // thread. The checks run in order: carrier id (-99012 if empty), CryptoClient.checkReady
        // (any nonzero value is reported as is), ticket (-13002 if empty), and only then
        // getAppeidCode.
        ReaderLog.log(ReaderConfig.readInfo + "", ReaderLog.LEVEL_MAIN);
        new Thread(new Runnable() {
            @Override
            public void run() {

                String idcarrier = readIdcarrier();

                ReaderLog.log("appeid" + idcarrier, ReaderLog.LEVEL_DETAIL);

                if (TextUtils.isEmpty(idcarrier)) {
                    onFailed(-99012);
                    return;
                }

                int result = CryptoClient.getInstance().checkReady();
                if (result != 0) {
                    onFailed(result);
                    return;
                }
                ReaderLog.log("" + result, ReaderLog.LEVEL_MAIN);

                // The current time in milliseconds is used as the appName value for the session.
                long appName = System.currentTimeMillis();
                ReaderConfig.ticket = DeviceInfo.getTicket();
                if (TextUtils.isEmpty(ReaderConfig.ticket)) {
                    onFailed(-13002);
                    return;
                }
                // The result object is built from the ticket before the call, but it is delivered
                // only on success.
                VeltefenResult velteFenResult = new VeltefenResult(ReaderConfig.ticket);

                // Pads randomPrefix to 32 characters; for example, an 8-character prefix gets
                // padding(24).
                String random = ReaderConfig.randomPrefix + HexUtil.padding(32 - ReaderConfig.randomPrefix.length());
                result = getAppeidCode(ReaderConfig.threadId, idcarrier, ReaderConfig.ticket, random, appName);
                ReaderLog.log("  while 2 flag  " + result, ReaderLog.LEVEL_DETAIL);
                // Only a positive code counts as success, so zero goes to onFailed.
                if (result > 0) {
                    ReaderLog.log("getAppeidCode success" + result, ReaderLog.LEVEL_MAIN);
                    onSuccess(velteFenResult);
                } else {
                    ReaderLog.log("getAppeidCode failed" + result, ReaderLog.LEVEL_MAIN);
                    onFailed(result);
                }
            }
        }).start();
    }

    /**
     * 发送加密后的appeid进行验证，返回结果码
     */
    public int getAppeidCode(String threadId, String content, String ticket, String random, long appName) {

        // A nonzero session id is returned directly as the error code. Otherwise the content is
        // hex-encoded, encrypted with ReaderConfig.encryptKey in mode 1 and sent through
        // eidSendOUT. An empty reply gives -99012. Any other reply is SM4-decrypted in mode 0,
        // turned back into text and parsed as an int code.
        try {
            ReaderLog.log(" ------------------------  获取appeidcode start ------------------------- ", ReaderLog.LEVEL_MAIN);
            int sessionId = SessionManager.getInstance().openAppeidSession(threadId, ticket, random, appName);
            if (sessionId ==0) {
                String contentHex = HexUtil.stringToHex(content);

                String encryptJNI = EIDReadCardJNI.getInstance().encryptJNI(contentHex, 1,ReaderConfig.encryptKey);

                byte[] resultappeidVerify = HexUtil.fromHex(encryptJNI);
                String data = EIDReadCardJNI.getInstance().eidSendOUT(resultappeidVerify);

                if (TextUtils.isEmpty(data)) {
                    return -99012;
                } else if (data.equals("")) {
                    return -20002;
                } else if (data.equals("")) {
                    return -22003;
                } else {

                    // The decrypted bytes go through toHex and then hexToString to become the text
                    // code.
                    byte[] resultd = EIDReadCardJNI.getInstance().SM4DecryptJNI(data, 0);
                    String datas2 = HexUtil.hexToString(HexUtil.toHex(resultd));

                    ReaderLog.log("  resultStr   " + datas2, ReaderLog.LEVEL_MAIN);
                    if (!TextUtils.isEmpty(datas2)) {
                        if (datas2.equals("")) {
                            return 999;
                        }
                    }

                    // 22003 and 20002 get a leading minus so they come back as the negative codes
                    // -22003 and -20002.
                    if (datas2.equals("22003") || datas2.equals("20002")) {
                        datas2 = "-" + datas2;
                    }

                    ReaderLog.log(" 错误码  resultStr  datas2 " + datas2, ReaderLog.LEVEL_MAIN);


                    if (TextUtils.isEmpty(datas2) || TextUtils.isEmpty(datas2.replaceAll("", "-"))) {
                        ReaderLog.log("" + datas2, ReaderLog.LEVEL_MAIN);
                        return -99012;
                    } else {

                        return Integer.parseInt(datas2.replaceAll("", "-"));
                    }
                }
            } else {
                return sessionId;
            }
        } catch (Exception e) {
            // Any exception, including a NumberFormatException from non-numeric text, becomes
            // -99012.
            ReaderLog.logException(e);
            return -99012;
        }
    }


    /**
     * 读卡
     */
    public final int readCardData(String initialize) {
        // Sends two APDUs, each of which must end in a success status. The first two bytes of the
        // second response give the data length. Any exception from the APDUs, the parse or
        // readDataBlocks turns into -13012.
        int num =0;

        try {


            byte[] out1 = EIDReadCardJNI.getInstance().apduFun(new byte[]{}, true);
            ReaderLog.log("CipherData返回   " + HexUtil.toHex(out1), ReaderLog.LEVEL_DETAIL);
            if (!(out1[out1.length - 2] == (byte) 0x90 || out1[out1.length - 3] == (byte) 0x90)) {
                return -13012;
            }
            byte[] d = {};


            byte[] out2 = EIDReadCardJNI.getInstance().apduFun(d, true);

            ReaderLog.log("" + HexUtil.toHex(out2), ReaderLog.LEVEL_DETAIL);
            if (!(
                    out2[out2.length - 2] == (byte) 0x90 ||
                            out2[out2.length - 3] == (byte) 0x90)) {
                return -13012;
            }


            byte[] lenB = new byte[2];
            System.arraycopy(out2, 0, lenB, 0, 2);
            String lenhex = HexUtil.toHex(lenB);
            // The two bytes are read as a big-endian number, for example 0x01 0x2C becomes 012C
            // and then 300.
            int datalenth = Integer.parseInt(lenhex, 16);

            ReaderLog.log("  输出 去90  datalenth= " + (datalenth), ReaderLog.LEVEL_DETAIL);


            num =  readDataBlocks(datalenth,initialize);
        } catch (Exception e) {
            ReaderLog.logException(e);
            num =  -13012;
        }

        return  num;
    }

    /**
     * Reads datalenth bytes in 128-byte blocks. Each command is the hex of the card offset pos
     * followed by a length, and pos is num*128+2 because the data follows the 2-byte length
     * prefix. Worked trace for 300: the loop runs for num 0 to 2 because 300/128 is 2, giving the
     * offsets 2, 130 and 258. At num 2 lastlen is 42, below 128, so it becomes 44. Data of 2 bytes
     * or less skips the loop and leaves dBuff all zeros.
     */
    public final int readDataBlocks(int datalenth,String sn) throws UnsupportedEncodingException {

        int block = 128;


        byte[] dBuff = new byte[datalenth];

        // blocks start after the 2-byte length prefix
        for (int num = 0; 2 < datalenth && num <= datalenth / block; num++) {
            // extra, len and temp are declared here and assigned only inside the branch that uses
            // them.
            String extra;
            String len;
            String temp;
            int pos = num * block + 2;

            int lastlen = datalenth - pos;

            if (lastlen <
                    block) {
                //last   cmd
                lastlen += 2;

                ReaderLog.log("last  " + (lastlen), ReaderLog.LEVEL_DETAIL);
                String temp1 = Integer.toHexString(pos);
                String temp2 = Integer.toHexString(lastlen);
                ReaderLog.log("" + temp1, ReaderLog.LEVEL_DETAIL);
                // Pads a one-digit length so the length is always two hex digits, for example 5
                // becomes 05, while the offset is used unpadded.
                if (temp2.length() == 1) {
                    temp = "" + temp1 + "0" + temp2;
                } else {
                    temp = "" + temp1 + temp2;
                }
                ReaderLog.log("" + temp, ReaderLog.LEVEL_DETAIL);


                // For the 300-byte example this builds the text 1022c, offset 102 followed by
                // length 2c.
                byte[] out2 = EIDReadCardJNI.getInstance().apduFun(HexUtil.fromHex(temp), true);
                ReaderLog.log("" + HexUtil.toHex(out2), ReaderLog.LEVEL_DETAIL);
                if (!(
                        (HexUtil.toHex(out2).contains("")))) {
                    if (!(HexUtil.toHex(out2).contains("9000"))) {
                        return -13012;
                    } else {

                        // Each block lands in dBuff at num*128, not at pos, so the buffer starts
                        // at the first data byte. In the 300 example the last block's data goes at
                        // 256.
                        if (!copyBlock(out2, 2, dBuff, num * block)) {
                            return -13012;
                        }
                    }
                } else {

                    if (!copyBlock(out2, 3, dBuff, num * block)) {
                        return -13012;
                    }

                }


            } else {
                // Every branch below appends 80, the hex of the 128-byte block. Offsets 2 and 130
                // give 280 and 8280.
                len = Integer.toHexString(pos);
                if (len.length() == 1) {

                    extra = "80";
                    len = "" + len;
                    len = len + extra;
                } else if (len.length() == 3) {
                    extra = "80";
                    len = "" + len;
                    len = len + extra;
                } else {
                    len = "" + len;
                    len += "80";
                }
                ReaderLog.log("" + len, ReaderLog.LEVEL_DETAIL);
                byte[] out2 = EIDReadCardJNI.getInstance().apduFun(HexUtil.fromHex(len), true);

                ReaderLog.log(len + "" + HexUtil.toHex(out2), ReaderLog.LEVEL_DETAIL);
                if (!(
                        (HexUtil.toHex(out2).contains("")))
                ) {
                    if (!(HexUtil.toHex(out2).contains("9000"))) {
                        return -13012;
                    } else {
                        if (!copyBlock(out2, 2, dBuff, num * block)) {
                            return -13012;
                        }
                    }

                } else {
                    if (!copyBlock(out2, 3, dBuff, num * block)) {
                        return -13012;
                    }
                }
            }
            ReaderLog.log("" + "num " + (num + 1) + "  data " + HexUtil.toHex(dBuff), ReaderLog.LEVEL_DETAIL);

        }

        // Joins sn and the Base64 buffer with a semicolon and splits the result at half its
        // length. An 11-character string splits into 5 and 6. The first half goes through
        // eidSendOUT, and the second half reaches CryptoClient only if that reply starts with
        // 000000.
        String resultStrdata = sn + ";" + Base64.encodeToString(dBuff, 2);
        String datas = "";
        ReaderLog.log("" + "     getData   s " + resultStrdata, ReaderLog.LEVEL_DETAIL);

        String arrStr = resultStrdata.substring(0, resultStrdata.length() / 2);
        String arrStr2 = resultStrdata.substring(resultStrdata.length() / 2);
        ReaderLog.log("" + "     arrStr    " + arrStr, ReaderLog.LEVEL_DETAIL);
        ReaderLog.log("     arrStr2    " + arrStr2, ReaderLog.LEVEL_DETAIL);

        String data = HexUtil.hexToString(EIDReadCardJNI.getInstance().eidSendOUT(HexUtil.fromHex(HexUtil.stringToHex(arrStr))));
        ReaderLog.log("" + "  resultStrData   " + data, ReaderLog.LEVEL_DETAIL);


        // Any other reply skips CryptoClient and is parsed as an error code in the code after this
        // block.
        if (!TextUtils.isEmpty(data) && data.startsWith("000000")) {

            // With returnCardData set, the parsed card data is stored in cardData and 999 is
            // returned. Otherwise the request reply is parsed as an int code.
            if (ReaderConfig.returnCardData) {

                cardData = CryptoClient.getInstance().requestCardData(HexUtil.fromHex(HexUtil.stringToHex(arrStr2)));
                // If requestCardData returns null, toString throws here and readCardData's catch
                // turns it into -13012.
                ReaderLog.log(" eidSendOUT  st data  " + cardData.toString(), ReaderLog.LEVEL_DETAIL);

                return 999;
            } else {
                datas = CryptoClient.getInstance().request(HexUtil.fromHex(HexUtil.stringToHex(arrStr2)));
                ReaderLog.log("" + "     getData   retu1 " + datas, ReaderLog.LEVEL_DETAIL);

                ReaderLog.log("", ReaderLog.LEVEL_MAIN);
                datas = HexUtil.hexToString(datas);

                ReaderLog.log("" + "  resultStr1==   " + datas, ReaderLog.LEVEL_DETAIL);

                if (!TextUtils.isEmpty(datas)) {
                    if (datas.equals("")) {
                        return 999;
                    }
                }


                if (datas.equals("22003") || datas.equals("20002")) {
                    datas = "-" + datas;
                }
                ReaderLog.log(" 错误码  resultStr  datas2 " + datas, ReaderLog.LEVEL_MAIN);

                return Integer.parseInt(datas.replaceAll("", "-"));

            }

        }

        // A non-numeric reply makes parseInt throw, which readCardData turns into -13012.
        if (data.equals("22003") || data.equals("20002")) {
            data = "-" + data;
        }
        ReaderLog.log("" + " 错误码  resultStr  datas1 " + data, ReaderLog.LEVEL_DETAIL);

        return Integer.parseInt(data.replaceAll("", "-"));

    }

    /**
     * Copies src without its last trailer bytes into dst at offset, and returns false instead of
     * throwing when the copy would not fit. The check is written as offset > dst.length - count so
     * that offset + count cannot overflow. For example, 130 bytes with trailer 2 put 128 bytes at
     * 0 into a 300-byte buffer. At offset 256 the same copy fails because 256 > 172.
     */
    private static boolean copyBlock(byte[] src, int trailer, byte[] dst, int offset) {
        int count = src.length - trailer;
        if (count < 0 || offset < 0 || offset > dst.length - count) {
            return false;
        }
        System.arraycopy(src, 0, dst, offset, count);
        return true;
    }

}
