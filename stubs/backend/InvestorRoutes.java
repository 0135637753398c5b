// Stand-in for the app's API server, for tests and the local start only.
package backend;

import com.alipay.face.network.CertifyRegistry;
import com.bytedance.sdk.commonsdk.biz.proguard.crypto.KeyProvider;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The investor wallet (revenue, invested dramas, bank cards, withdrawals) and the real-name binding.
 * Investors are made by {@link Investors#investor} (the real server's back office does that); card
 * numbers go out AES-GCM encrypted with the app's own key ({@link KeyProvider}).
 * A real name is bound (authenticated) or released (releaseAuth/0) after a certification of the
 * identity service that passed for it; {@link Investors#identityProduct} is the service's product
 * the server asks certifyIds for. The back office binds with {@link Investors#bindRealName}.
 */
public final class InvestorRoutes {
    private static final Map<BackendServer, Investors> BY_SERVER = new WeakHashMap<>();
    private static final String PHONE = "1[3-9]\\d{9}";
    private static final String ID_NUMBER = "[1-9]\\d{16}[0-9Xx]";
    private static final String[] BANKS = {"中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "交通银行", "招商银行"};

    private InvestorRoutes() {
    }

    /** The investor state of a running server. */
    public static synchronized Investors of(BackendServer server) {
        return BY_SERVER.get(server);
    }

    /** One investor's wallet. Amounts in yuan; stats one entry a day. */
    public static final class Investor {
        public final List<Map<String, Object>> shorts = new ArrayList<>();
        public final List<Map<String, Object>> stats = new ArrayList<>();
        public final List<Map<String, Object>> cards = new ArrayList<>();
        public final List<Map<String, Object>> withdrawals = new ArrayList<>();
        /** Drama id to its days: views, likes, shares, paidViews and dailyEarnings (yuan). */
        public final Map<Integer, List<Map<String, Object>>> shortDays = new HashMap<>();
        public BigDecimal todayRevenue = BigDecimal.ZERO;
        public BigDecimal totalRevenue = BigDecimal.ZERO;
        public BigDecimal settleable = BigDecimal.ZERO;
        public BigDecimal settled = BigDecimal.ZERO;
        String withdrawCode;
    }

    /** All investors and pending face certifications of one server. */
    public static final class Investors {
        private final Store store;
        private final Map<Store.Account, Investor> investors = new HashMap<>();
        private final Map<String, Store.Account> certifyIds = new HashMap<>();
        /** The identity service's product (CertifyRegistry.FACE, OCR or NFC) of new certifyIds. */
        public String identityProduct = CertifyRegistry.FACE;
        private final SecureRandom random = new SecureRandom();
        private long nextId = 1;

        Investors(Store store) {
            this.store = store;
        }

        /** Makes the account an investor (isInvest in userInfo) and gives its wallet. */
        public Investor investor(Store.Account account) {
            synchronized (store) {
                account.isInvest = true;
                return investors.computeIfAbsent(account, a -> new Investor());
            }
        }

        /** Adds a seed drama to the investor's works. */
        public void invest(Store.Account account, int dramaId, String director, String star) {
            synchronized (store) {
                JsonObject drama = null;
                for (var e : store.seed.getAsJsonArray("dramas")) {
                    if (e.getAsJsonObject().get("id").getAsInt() == dramaId) {
                        drama = e.getAsJsonObject();
                    }
                }
                if (drama == null) {
                    throw new IllegalArgumentException("no seed drama " + dramaId);
                }
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("shortId", dramaId);
                s.put("cover", drama.get("cover").getAsString());
                s.put("name", drama.get("name").getAsString());
                s.put("investorName", account.nickName);
                s.put("totalEpisode", drama.getAsJsonArray("episodes").size());
                s.put("director", director);
                s.put("star", star);
                investor(account).shorts.add(s);
            }
        }

        /** Records one day's figures over all the investor's works. */
        public void addDay(Store.Account account, LocalDate day, long views, int likes, int shares, long paidViews) {
            synchronized (store) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("statsId", nextId++);
                d.put("statDate", day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                d.put("views", views);
                d.put("likes", likes);
                d.put("shares", shares);
                d.put("paidViews", paidViews);
                investor(account).stats.add(d);
            }
        }

        /** Records one day's figures and earnings of one invested drama. */
        public void addShortDay(Store.Account account, int dramaId, LocalDate day, long views, long likes, long shares, long paidViews, long earnings) {
            synchronized (store) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("statDate", day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                d.put("shortId", dramaId);
                d.put("views", views);
                d.put("likes", likes);
                d.put("shares", shares);
                d.put("paidViews", paidViews);
                d.put("dailyEarnings", earnings);
                investor(account).shortDays.computeIfAbsent(dramaId, id -> new ArrayList<>()).add(d);
            }
        }

        /** The code last sent by sendWithdrawalVerifyCode and not yet used, or null. */
        public String withdrawCode(Store.Account account) {
            synchronized (store) {
                Investor investor = investors.get(account);
                return investor == null ? null : investor.withdrawCode;
            }
        }

        /** Binds a real name from the back office. */
        public void bindRealName(Store.Account account, String realName, String idno) {
            synchronized (store) {
                account.realName = realName;
                account.idno = idno;
            }
        }

        /** Whether a certification of the account for this name and ID number passed; it is used up. */
        boolean passed(Store.Account account, String realName, String idno) {
            for (var e : certifyIds.entrySet()) {
                String[] issued = CertifyRegistry.issued(e.getKey());
                if (e.getValue() == account && CertifyRegistry.passed(e.getKey())
                        && issued[1].equals(realName) && issued[2].equals(idno)) {
                    certifyIds.remove(e.getKey());
                    return true;
                }
            }
            return false;
        }

        String encrypt(String plain) {
            try {
                byte[] nonce = new byte[12];
                random.nextBytes(nonce);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KeyProvider.getKey(Base64.getDecoder()), "AES"), new GCMParameterSpec(128, nonce));
                byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
                byte[] out = new byte[nonce.length + sealed.length];
                System.arraycopy(nonce, 0, out, 0, nonce.length);
                System.arraycopy(sealed, 0, out, nonce.length, sealed.length);
                return Base64.getEncoder().encodeToString(out);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        Investor of(Request req) {
            Investor investor = investors.get(store.user(req));
            if (investor == null) {
                throw new ApiException(403, "您还不是投资人");
            }
            return investor;
        }
    }

    private static String yuan(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static Map<String, Object> card(Investor investor, long id) {
        for (Map<String, Object> card : investor.cards) {
            if (((Long) card.get("id")) == id) {
                return card;
            }
        }
        return null;
    }

    static void register(BackendServer server) {
        Store store = server.store();
        Investors all = new Investors(store);
        synchronized (InvestorRoutes.class) {
            BY_SERVER.put(server, all);
        }

        server.post("v1/app/investor/getInvestorInfo", req -> {
            Investor investor = all.of(req);
            long today = store.today().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            long todayViews = 0;
            long totalViews = 0;
            for (Map<String, Object> day : investor.stats) {
                totalViews += (Long) day.get("views");
                todayViews += (Long) day.get("statDate") == today ? (Long) day.get("views") : 0;
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("totalShort", investor.shorts.size());
            info.put("todayRevenue", yuan(investor.todayRevenue));
            info.put("totalRevenue", yuan(investor.totalRevenue));
            info.put("settleableRevenue", yuan(investor.settleable));
            info.put("settledRevenue", yuan(investor.settled));
            info.put("stats", investor.stats);
            info.put("todayViews", todayViews);
            info.put("totalViews", totalViews);
            return info;
        });

        server.post("v1/app/investor/getInvestmentList/page", req -> req.page(all.of(req).shorts));

        server.get("v1/app/investor/getInvestorShortDetail", req -> {
            Investor investor = all.of(req);
            int shortId = req.requireInt("shortId");
            Map<String, Object> detail = null;
            for (Map<String, Object> s : investor.shorts) {
                if ((Integer) s.get("shortId") == shortId) {
                    detail = new LinkedHashMap<>(s);
                }
            }
            if (detail == null) {
                throw ApiException.notFound("不是您投资的短剧");
            }
            long today = store.today().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            List<Map<String, Object>> days = investor.shortDays.getOrDefault(shortId, List.of());
            List<Map<String, Object>> revenue = new ArrayList<>();
            long todayViews = 0;
            long totalViews = 0;
            long todayEarnings = 0;
            long totalEarnings = 0;
            for (Map<String, Object> day : days) {
                boolean isToday = (Long) day.get("statDate") == today;
                totalViews += (Long) day.get("views");
                todayViews += isToday ? (Long) day.get("views") : 0;
                totalEarnings += (Long) day.get("dailyEarnings");
                todayEarnings += isToday ? (Long) day.get("dailyEarnings") : 0;
                revenue.add(Map.of("earningDate", day.get("statDate"), "dailyEarnings", day.get("dailyEarnings")));
            }
            detail.put("todayRevenue", yuan(BigDecimal.valueOf(todayEarnings)));
            detail.put("totalRevenue", yuan(BigDecimal.valueOf(totalEarnings)));
            detail.put("revenueStats", revenue);
            detail.put("stats", days);
            detail.put("todayViews", todayViews);
            detail.put("totalViews", totalViews);
            return detail;
        });

        server.get("v1/app/investor/getBanks", req -> {
            store.user(req);
            List<Map<String, Object>> banks = new ArrayList<>();
            for (String name : BANKS) {
                banks.add(Map.of("name", name));
            }
            return banks;
        });

        server.post("v1/app/investor/saveBankCard", req -> {
            Investor investor = all.of(req);
            JsonObject body = req.json(JsonObject.class);
            Map<String, Object> card = new LinkedHashMap<>();
            for (String field : new String[] {"name", "idCard", "cardNumber", "openBank", "openSubBank", "mobile"}) {
                String value = Request.text(body, field);
                if (value == null) {
                    throw ApiException.bad("缺少参数" + field);
                }
                card.put(field, value);
            }
            if (!((String) card.get("cardNumber")).matches("\\d{12,19}")) {
                throw ApiException.bad("银行卡号应为12到19位数字");
            }
            if (!((String) card.get("idCard")).matches(ID_NUMBER)) {
                throw ApiException.bad("身份证号格式不正确");
            }
            if (!((String) card.get("mobile")).matches(PHONE)) {
                throw ApiException.bad("手机号格式不正确");
            }
            if (!List.of(BANKS).contains(card.get("openBank"))) {
                throw ApiException.bad("不支持该银行");
            }
            card.put("id", all.nextId++);
            investor.cards.add(card);
            return true;
        });

        server.post("v1/app/investor/getInvestorBankcard/page", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> card : all.of(req).cards) {
                Map<String, Object> copy = new LinkedHashMap<>(card);
                copy.put("cardNumber", all.encrypt((String) card.get("cardNumber")));
                out.add(copy);
            }
            return req.page(out);
        });

        server.post("v1/app/investor/deleteBankCard", req -> {
            Investor investor = all.of(req);
            Map<String, Object> card = card(investor, req.requireInt("id"));
            if (card == null) {
                throw ApiException.notFound("银行卡不存在");
            }
            investor.cards.remove(card);
            return true;
        });

        server.get("v1/app/investor/sendWithdrawalVerifyCode", req -> {
            Investor investor = all.of(req);
            if (!req.require("mobile").equals(store.user(req).phone)) {
                throw ApiException.bad("手机号与账号绑定的手机号不一致");
            }
            investor.withdrawCode = String.format("%06d", all.random.nextInt(1_000_000));
            return true;
        });

        // Answers false when the amount is above the settleable revenue.
        server.post("v1/app/investor/addWithdrawal", req -> {
            Investor investor = all.of(req);
            JsonObject body = req.json(JsonObject.class);
            String code = Request.text(body, "verifyCode");
            if (code == null || !code.equals(investor.withdrawCode)) {
                throw ApiException.bad("验证码错误或已过期");
            }
            String cardId = Request.text(body, "bankCardId");
            if (cardId == null || !cardId.matches("\\d+") || card(investor, Long.parseLong(cardId)) == null) {
                throw ApiException.bad("银行卡不存在");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(Request.text(body, "wdAmount"));
            } catch (RuntimeException e) {
                throw ApiException.bad("提现金额格式不正确");
            }
            if (amount.signum() <= 0) {
                throw ApiException.bad("提现金额必须大于0");
            }
            investor.withdrawCode = null;
            if (amount.compareTo(investor.settleable) > 0) {
                return false;
            }
            investor.settleable = investor.settleable.subtract(amount);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", all.nextId++);
            record.put("bankCardId", Long.parseLong(cardId));
            Map<String, Object> card = card(investor, Long.parseLong(cardId));
            String number = (String) card.get("cardNumber");
            record.put("bankName", card.get("openBank") + " 尾号" + number.substring(number.length() - 4));
            record.put("wdAmount", amount);
            record.put("status", 0); // being paid out: this stand-in pays nothing out
            record.put("createTime", Store.now());
            investor.withdrawals.add(0, record);
            return true;
        });

        server.post("v1/app/investor/getWithdrawalRecord/page", req -> req.page(all.of(req).withdrawals));

        server.post("v1/app/realNameAuth/getAuthStatus", req -> store.user(req).idno != null);

        // A certifyId for the face check of the name and ID number (or, for unbinding, the bound ones).
        server.post("v1/app/realNameAuth/getCertifyId", req -> {
            Store.Account user = store.user(req);
            JsonObject body = req.json(JsonObject.class);
            String realName = Request.text(body, "realName");
            String idno = Request.text(body, "idno");
            if (realName == null || idno == null || !idno.matches(ID_NUMBER)) {
                throw ApiException.bad("请填写姓名和正确的身份证号");
            }
            if (Request.text(body, "metaInfos") == null) {
                throw ApiException.bad("缺少参数metaInfos");
            }
            String certifyId = store.newToken();
            all.certifyIds.put(certifyId, user);
            CertifyRegistry.issue(certifyId, all.identityProduct, realName, idno);
            return certifyId;
        });

        // Binds the name and ID number that a passed certification of this account was issued for.
        server.post("v1/app/realNameAuth/authenticated", req -> {
            Store.Account user = store.user(req);
            JsonObject body = req.json(JsonObject.class);
            if (!all.passed(user, Request.text(body, "realName"), Request.text(body, "idno"))) {
                throw ApiException.bad("人脸认证未通过");
            }
            user.realName = Request.text(body, "realName");
            user.idno = Request.text(body, "idno");
            return true;
        });

        // "0" after a passed face check of the bound identity, else the SMS code sent by auth/code.
        server.get("v1/app/realNameAuth/releaseAuth/*", req -> {
            Store.Account user = store.user(req);
            String code = req.path.substring(req.path.lastIndexOf('/') + 1);
            if (user.idno == null) {
                throw ApiException.bad("尚未实名认证");
            }
            if (code.equals("0") ? !all.passed(user, user.realName, user.idno) : !code.equals(store.smsCodes.get(user.phone))) {
                throw ApiException.bad("验证码错误或已过期");
            }
            store.smsCodes.remove(user.phone);
            user.realName = null;
            user.idno = null;
            return true;
        });
    }
}
