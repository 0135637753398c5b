// Stand-in for the app's API server, for tests and the local start only.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Everything the server knows, in memory. Handlers run one at a time, locked on this object. */
public final class Store {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    /** A visitor (no phone) or a registered user. */
    public final class Account {
        public final int id;
        public final String phone;
        public final String inviteCode;
        public final String inviter;
        public final String createTime = now();
        public String visitorToken;
        public String loginDate;
        public String nickName;
        public String sex;
        public String avatar;
        public String birthday;
        public int isVip;
        public int vipExpire;
        public int integral;
        public int goldBalance;
        public BigDecimal balance = BigDecimal.ZERO;
        /** Investor (InvestorRoutes) and the bound real name, null when none. */
        public boolean isInvest;
        public String realName;
        public String idno;
        /** Days signed in on (welfare/sign), oldest first. */
        public final List<LocalDate> signDays = new ArrayList<>();
        /** Meal slots claimed (welfare/signEat), as "yyyy-MM-dd@hour". */
        public final Set<String> eatClaims = new HashSet<>();
        /** Drama id to the index (from 1) of the episode last opened, most recent last. */
        public final LinkedHashMap<Integer, Integer> history = new LinkedHashMap<>();
        /** Collected and praised drama ids, oldest first. */
        public final Set<Integer> collects = new LinkedHashSet<>();
        public final Set<Integer> praises = new LinkedHashSet<>();

        /** Days signed in a row up to today, or up to yesterday when not yet signed today. */
        public int signStreak(LocalDate today) {
            LocalDate day = signDays.contains(today) ? today : today.minusDays(1);
            int streak = 0;
            while (signDays.contains(day)) {
                streak++;
                day = day.minusDays(1);
            }
            return streak;
        }

        Account(int id, String phone, String inviteCode, String inviter) {
            this.id = id;
            this.phone = phone;
            this.inviteCode = inviteCode;
            this.inviter = inviter;
        }

        public boolean isVisitor() {
            return phone == null;
        }

        /** Fields of UserInfoBean. */
        public Map<String, Object> userInfo() {
            Map<String, Object> m = common();
            m.put("userType", isVisitor() ? 0 : 1);
            m.put("isSign", signDays.contains(today()));
            m.put("balance", balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
            m.put("authLevel", 0);
            m.put("vipExpire", vipExpire);
            m.put("isBindAli", false);
            m.put("followNum", 0);
            m.put("isInvest", isInvest);
            m.put("realName", realName);
            m.put("idno", idno);
            return m;
        }

        /** Fields of VisitorBack. */
        public Map<String, Object> visitorInfo() {
            Map<String, Object> m = common();
            m.put("userType", 0);
            m.put("balance", balance.intValue());
            m.put("token", visitorToken);
            return m;
        }

        private Map<String, Object> common() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("userName", isVisitor() ? "visitor" + id : phone);
            m.put("nickName", nickName);
            m.put("phonenumber", phone);
            m.put("sex", sex);
            m.put("avatar", avatar);
            m.put("birthday", birthday);
            m.put("isVip", isVip);
            m.put("integral", integral);
            m.put("goldBalance", goldBalance);
            m.put("recommend", inviteCode);
            m.put("parentRecommend", inviter);
            m.put("status", "0");
            m.put("isDelete", "0");
            m.put("isAuth", "0");
            m.put("loginDate", loginDate);
            m.put("createTime", createTime);
            return m;
        }
    }

    /** Seed data (protocols, essays, ads, switches, platform); tests may change it in place. */
    public final JsonObject seed = Seed.load();
    public final List<JsonObject> versions = new ArrayList<>();
    public final Map<String, Account> byToken = new HashMap<>();
    public final Map<String, Account> byPhone = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, String> verifyTokens = new HashMap<>();
    public final Map<String, String> authTokens = new HashMap<>();
    public final Map<Integer, Integer> adViews = new HashMap<>();
    /** Drama id to how often its details were opened (play/movieDetails). */
    public final Map<Integer, Integer> plays = new HashMap<>();
    /** The server's clock; tests may replace it to move to another day. */
    public Clock clock = Clock.systemDefaultZone();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store() {
        versions.add(seed.getAsJsonObject("version"));
    }

    public LocalDate today() {
        return LocalDate.now(clock);
    }

    public LocalDateTime nowTime() {
        return LocalDateTime.now(clock);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A deep copy of a seed entry, safe to change before answering. */
    public JsonElement copy(String key) {
        return seed.get(key).deepCopy();
    }

    public String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(Character.forDigit(random.nextInt(16), 16));
        }
        return sb.toString();
    }

    public String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    private String newInviteCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
        }
        return sb.toString();
    }

    public Account newVisitor() {
        Account visitor = new Account(nextId++, null, newInviteCode(), null);
        visitor.nickName = "游客" + visitor.id;
        visitor.visitorToken = newToken();
        byToken.put(visitor.visitorToken, visitor);
        return visitor;
    }

    /** Logs the phone in, creating its user on first login with the given inviter; a new token. */
    public String login(String phone, String inviter) {
        Account user = byPhone.get(phone);
        if (user == null) {
            user = new Account(nextId++, phone, newInviteCode(), inviter);
            user.nickName = "用户" + phone.substring(phone.length() - 4);
            byPhone.put(phone, user);
        }
        user.loginDate = now();
        String token = newToken();
        byToken.put(token, user);
        return token;
    }

    /** The account of the sent token; 401 when the token is missing or unknown. */
    public Account account(Request req) {
        String token = req.token();
        if (token == null) {
            throw ApiException.unauthorized("缺少登录凭证");
        }
        Account account = byToken.get(token);
        if (account == null) {
            throw ApiException.unauthorized("登录已失效，请重新登录");
        }
        return account;
    }

    /** Like account, but a visitor gets 401 too. */
    public Account user(Request req) {
        Account account = account(req);
        if (account.isVisitor()) {
            throw ApiException.unauthorized("请先登录");
        }
        return account;
    }

    /** Removes the account, its phone and all its tokens. */
    public void delete(Account account) {
        byToken.values().removeIf(a -> a == account);
        if (account.phone != null) {
            byPhone.remove(account.phone);
        }
    }

    public JsonObject newestVersion(String phoneEnum) {
        JsonObject newest = null;
        for (JsonObject v : versions) {
            if (phoneEnum.equals(v.get("phoneEnum").getAsString())
                    && (newest == null || v.get("veriosnNum").getAsInt() > newest.get("veriosnNum").getAsInt())) {
                newest = v;
            }
        }
        return newest;
    }
}
