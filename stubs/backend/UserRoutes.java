// Stand-in for the app's API server, for tests and the local start only.
package backend;

import com.google.gson.JsonObject;

/** Visitor and user profile. */
final class UserRoutes {
    private UserRoutes() {
    }

    static void register(BackendServer server) {
        Store store = server.store();

        server.get("v1/app/user/visitorInfo", req -> {
            Store.Account known = req.token() == null ? null : store.byToken.get(req.token());
            Store.Account visitor = known != null && known.isVisitor() ? known : store.newVisitor();
            return visitor.visitorInfo();
        });

        server.get("v1/app/user/userInfo", req -> store.account(req).userInfo());

        server.post("v1/app/user/updateInfo", req -> {
            Store.Account account = store.account(req);
            JsonObject body = req.json(JsonObject.class);
            String nickName = Request.text(body, "nickName");
            String sex = Request.text(body, "sex");
            String avatar = Request.text(body, "avatar");
            String birthday = Request.text(body, "birthday");
            if (nickName == null && sex == null && avatar == null && birthday == null) {
                throw ApiException.bad("没有要修改的内容");
            }
            if (nickName != null && (nickName.isBlank() || nickName.length() > 20)) {
                throw ApiException.bad("昵称需为1到20个字");
            }
            if (sex != null && !sex.matches("[012]")) {
                throw ApiException.bad("性别只能是0、1或2");
            }
            account.nickName = nickName != null ? nickName : account.nickName;
            account.sex = sex != null ? sex : account.sex;
            account.avatar = avatar != null ? avatar : account.avatar;
            account.birthday = birthday != null ? birthday : account.birthday;
            return null;
        });
    }
}
