// Stands in for the game server's store routes (store/service/StoreService, billing/BillingService): the store tabs,
// the skin shop, buying with diamonds, renaming, exchanging tokens and recording a Google Play purchase. Balances,
// owned and equipped skins, name credits, processed orders and the history live in the user's "store" object.
package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Answers the store and skin-shop routes from three fixed tables: payment packages, skins and
 * token exchange options. Each handler registered in register reads the request body, checks and
 * changes the user's JSON (cur balances, vip, unm) and the store object that store() adds on first
 * use, then mostly answers with a model rebuilt by payment, skins or history. Balances go through
 * currency(), which appends a zero entry for a type the user lacks. In owned, a skin maps to 0
 * when bought for good or to the epoch second its rent ends, and owned() compares that with the
 * current time.
 */
final class StoreRoutes {
    static final String DIAMONDS = "1";
    static final String RUBIES = "2";
    static final String TOKENS = "7";
    /**
     * Packages of the payment tabs: tab, ProductType code, packageId (null: bought with diamonds), amount, diamond price.
     * The rubies gift is on no tab: the profile's rubies Donate buys it.
     */
    static final Object[][] PACKAGES = {
            {1, "1", "diamonds_100", 100, 0}, {1, "1", "diamonds_550", 550, 0}, {1, "11", "diamonds_gift_100", 100, 0},
            {2, "2", "vippacknrs_30", 30, 0}, {2, "2", "vippacknrs_7", 7, 0}, {2, "12", "vip_gift_30", 30, 0},
            {3, "3", null, 1, 100}, {0, "15", "rubies_gift_100", 100, 0}};
    /** Skins: tab, category index, itemId, diamond price, rent seconds (0: bought for good), VIP only. */
    static final int[][] SKINS = {
            {3, 0, 301, 0, 0, 0}, {3, 0, 302, 20, 0, 0}, {3, 0, 303, 40, 0, 1},
            {4, 0, 401, 0, 0, 0}, {4, 0, 402, 30, 0, 0}, {4, 1, 411, 0, 0, 0}, {4, 1, 412, 10, 86400, 0},
            {4, 2, 421, 0, 0, 0}, {4, 2, 422, 25, 0, 1},
            {5, 0, 801, 15, 0, 0}, {5, 1, 901, 15, 0, 0}};
    /** Token to diamond exchange options: tokens given, diamonds received. */
    static final int[][] EXCHANGE = {{100, 10}, {500, 60}, {1000, 130}};

    static void register(GameServer server) {
        server.userRoute("/payment/load", (request, user) -> payment(user, tab(request)));
        server.userRoute("/skinShop/load", (request, user) -> skins(user, tab(request)));
        server.userRoute("/payment/loadHistory", (request, user) -> history(user));
        server.userRoute("/payment/buyWithCurrency", StoreRoutes::buyWithCurrency);
        server.userRoute("/skinShop/buy", StoreRoutes::buySkin);
        server.userRoute("/skinShop/equip", StoreRoutes::equipSkin);
        server.userRoute("/user/changeName", StoreRoutes::changeName);
        server.userRoute("/payment/exchange", StoreRoutes::exchange);
        server.userRoute("/payment/buy", StoreRoutes::buy);
    }

    private static int tab(Request request) {
        return request.body.has("tab") ? request.body.get("tab").getAsInt() : 0;
    }

    /** The user's store state, made on first use: skins 301/401/411/421 owned and equipped. */
    static JsonObject store(JsonObject user) {
        if (!user.has("store")) {
            JsonObject store = new JsonObject();
            JsonObject owned = new JsonObject();
            JsonObject equipped = new JsonObject();
            for (int[] skin : SKINS) {
                if (skin[3] == 0) {
                    owned.addProperty(String.valueOf(skin[2]), 0);
                    equipped.addProperty(skin[0] + "_" + skin[1], skin[2]);
                }
            }
            store.add("owned", owned);
            store.add("equipped", equipped);
            store.addProperty("nameCredits", 0);
            store.add("orders", new JsonArray());
            store.add("history", new JsonArray());
            user.add("store", store);
        }
        return user.getAsJsonObject("store");
    }

    static JsonObject currency(JsonObject user, String type) {
        for (JsonElement currency : user.getAsJsonArray("cur")) {
            if (currency.getAsJsonObject().get("type").getAsString().equals(type)) {
                return currency.getAsJsonObject();
            }
        }
        JsonObject currency = new JsonObject();
        currency.addProperty("type", type);
        currency.addProperty("value", 0);
        currency.addProperty("packageId", "");
        user.getAsJsonArray("cur").add(currency);
        return currency;
    }

    static long balance(JsonObject user, String type) {
        return currency(user, type).get("value").getAsLong();
    }

    static void add(JsonObject user, String type, long amount) {
        JsonObject currency = currency(user, type);
        currency.addProperty("value", currency.get("value").getAsLong() + amount);
    }

    private static JsonObject price(String type, long value) {
        JsonObject price = new JsonObject();
        price.addProperty("type", type);
        price.addProperty("value", value);
        price.addProperty("packageId", "");
        return price;
    }

    private static JsonObject model(JsonObject user, int tab) {
        JsonObject model = GameServer.ok();
        model.addProperty("tab", tab);
        model.addProperty("subTab", 0);
        model.add("cur", user.getAsJsonArray("cur").deepCopy());
        model.addProperty("canChangeName", store(user).get("nameCredits").getAsInt() > 0);
        JsonObject copy = user.deepCopy();
        copy.remove("store");
        model.add("user", copy);
        return model;
    }

    /** StoreModel of a payment tab: packages and gifts, the VIP kind, the token exchange rates. */
    static JsonObject payment(JsonObject user, int tab) {
        JsonObject model = model(user, tab);
        JsonArray packages = new JsonArray();
        JsonArray donations = new JsonArray();
        for (Object[] entry : PACKAGES) {
            if ((int) entry[0] != tab) continue;
            JsonObject item = new JsonObject();
            item.addProperty("type", (String) entry[1]);
            item.addProperty("imgType", 1);
            item.addProperty("amount", (int) entry[3]);
            item.addProperty("mostPopular", false);
            item.addProperty("bestPrice", (int) entry[3] == 550);
            item.addProperty("packageId", (String) entry[2]);
            if ((int) entry[4] > 0) item.add("ingameCurrency", price(DIAMONDS, (int) entry[4]));
            (((String) entry[1]).length() == 2 ? donations : packages).add(item);
        }
        model.add("packages", packages);
        model.add("donations", donations);
        model.addProperty("vipType", "2");
        JsonObject rates = new JsonObject();
        rates.addProperty("currencyFrom", Integer.parseInt(TOKENS));
        rates.addProperty("currencyTo", Integer.parseInt(DIAMONDS));
        JsonArray options = new JsonArray();
        for (int[] option : EXCHANGE) {
            JsonObject o = new JsonObject();
            o.addProperty("from", option[0]);
            o.addProperty("to", option[1]);
            options.add(o);
        }
        rates.add("options", options);
        model.add("exchangeRates", rates);
        return model;
    }

    /** StoreModel of a skin tab: one category per subtab, each item priced against the user's diamonds. */
    static JsonObject skins(JsonObject user, int tab) {
        JsonObject model = model(user, tab);
        JsonObject store = store(user);
        JsonArray categories = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        for (int[] skin : SKINS) {
            if (skin[0] != tab) continue;
            while (categories.size() <= skin[1]) {
                JsonObject category = new JsonObject();
                category.addProperty("name", "category_" + tab + categories.size());
                category.addProperty("categoryId", tab * 10 + categories.size());
                category.add("itemList", new JsonArray());
                categories.add(category);
            }
            String id = String.valueOf(skin[2]);
            JsonElement until = store.getAsJsonObject("owned").get(id);
            boolean owned = owned(user, skin[2]);
            JsonObject item = new JsonObject();
            item.addProperty("itemId", skin[2]);
            item.add("price", price(DIAMONDS, skin[3]));
            item.addProperty("purchaseType", skin[4] > 0 ? "2" : "1");
            item.addProperty("isPurchased", owned);
            JsonElement equipped = store.getAsJsonObject("equipped").get(tab + "_" + skin[1]);
            item.addProperty("isEquipped", owned && equipped != null && equipped.getAsInt() == skin[2]);
            item.addProperty("canBuy", skin[5] == 0 || user.get("vip").getAsInt() > 0);
            item.addProperty("hasMoney", balance(user, DIAMONDS) >= skin[3]);
            item.addProperty("rentTime", skin[4]);
            item.addProperty("timeLeft", owned && until.getAsLong() > 0 ? until.getAsLong() - now : 0);
            item.addProperty("vipRequired", skin[5] == 1);
            item.addProperty("image", id);
            categories.get(skin[1]).getAsJsonObject().getAsJsonArray("itemList").add(item);
        }
        model.add("subCategoryList", categories);
        return model;
    }

    /** Bought for good (0) or rented until a time still ahead. */
    static boolean owned(JsonObject user, int itemId) {
        JsonElement until = store(user).getAsJsonObject("owned").get(String.valueOf(itemId));
        return until != null && (until.getAsLong() == 0 || until.getAsLong() > System.currentTimeMillis() / 1000);
    }

    static JsonObject history(JsonObject user) {
        JsonObject model = model(user, 6);
        model.add("history", store(user).getAsJsonArray("history").deepCopy());
        return model;
    }

    private static void record(JsonObject user, String type, int amount, String currency, double price, String text) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", type);
        entry.addProperty("amount", amount);
        entry.addProperty("currency", currency);
        entry.addProperty("price", price);
        entry.addProperty("purchaseTime", System.currentTimeMillis() / 1000);
        entry.addProperty("text", text);
        store(user).getAsJsonArray("history").add(entry);
    }

    /** Gives a package: diamonds, VIP (vip 1) or a name change; gifts are only recorded. */
    private static void grant(JsonObject user, Object[] entry) {
        switch ((String) entry[1]) {
            case "1": add(user, DIAMONDS, (int) entry[3]); break;
            case "2": user.addProperty("vip", 1); break;
            case "3": store(user).addProperty("nameCredits", store(user).get("nameCredits").getAsInt() + 1); break;
            default: break;
        }
    }

    /** BuyWithCurrencyRequest{tab}: the tab's diamond-priced package, paid from the diamonds. */
    private static JsonElement buyWithCurrency(Request request, JsonObject user) {
        int tab = tab(request);
        for (Object[] entry : PACKAGES) {
            if ((int) entry[0] != tab || (int) entry[4] == 0) continue;
            if (balance(user, DIAMONDS) < (int) entry[4]) {
                return GameServer.fail(GameServer.POPUP_ERROR, "not_enough_chips");
            }
            add(user, DIAMONDS, -(int) entry[4]);
            grant(user, entry);
            record(user, (String) entry[1], (int) entry[3], "diamonds", (int) entry[4], null);
            return payment(user, tab);
        }
        return GameServer.fail(GameServer.POPUP_ERROR, "no_items");
    }

    private static int[] skin(Request request) {
        int itemId = request.body.has("itemId") ? request.body.get("itemId").getAsInt() : 0;
        for (int[] skin : SKINS) {
            if (skin[2] == itemId && skin[0] == tab(request)) return skin;
        }
        return null;
    }

    /** BuySkinRequest{tab, itemId}: pays the price, owns the skin (a rented one until its rent ends). */
    private static JsonElement buySkin(Request request, JsonObject user) {
        int[] skin = skin(request);
        if (skin == null) return GameServer.fail(GameServer.POPUP_ERROR, "no_items");
        if (skin[5] == 1 && user.get("vip").getAsInt() == 0) {
            return GameServer.fail(GameServer.POPUP_ERROR, "vip_buy_item_restriction");
        }
        if (balance(user, DIAMONDS) < skin[3]) return GameServer.fail(GameServer.POPUP_ERROR, "not_enough_chips");
        add(user, DIAMONDS, -skin[3]);
        long until = skin[4] > 0 ? System.currentTimeMillis() / 1000 + skin[4] : 0;
        store(user).getAsJsonObject("owned").addProperty(String.valueOf(skin[2]), until);
        return skins(user, skin[0]);
    }

    /** BuySkinRequest{tab, itemId}: equips an owned skin in its category. */
    private static JsonElement equipSkin(Request request, JsonObject user) {
        int[] skin = skin(request);
        if (skin == null || !owned(user, skin[2])) return GameServer.fail(GameServer.POPUP_ERROR, "no_items");
        store(user).getAsJsonObject("equipped").addProperty(skin[0] + "_" + skin[1], skin[2]);
        return skins(user, skin[0]);
    }

    /** ChangeUsernameRequest{username}: spends a name change credit on a free name. */
    private static JsonElement changeName(Request request, JsonObject user) {
        String name = request.string("username");
        if (name == null || name.trim().isEmpty()) return GameServer.fail(GameServer.POPUP_ERROR, "enter_username");
        if (store(user).get("nameCredits").getAsInt() <= 0) return GameServer.fail(GameServer.POPUP_ERROR, "no_items");
        if (request.state.nameTaken(name)) {
            JsonObject answer = GameServer.fail(GameServer.POPUP_ERROR, "username_taken");
            answer.addProperty("usernameAlreadyUsed", name);
            return answer;
        }
        user.addProperty("unm", name);
        store(user).addProperty("nameCredits", store(user).get("nameCredits").getAsInt() - 1);
        return GameServer.ok();
    }

    /** ExchangeRubiesRequest{currencyFrom, amount}: one of the exchange options, paid in tokens, received in diamonds. */
    private static JsonElement exchange(Request request, JsonObject user) {
        String from = request.string("currencyFrom");
        int amount = request.body.has("amount") ? request.body.get("amount").getAsInt() : 0;
        for (int[] option : EXCHANGE) {
            if (option[0] != amount || !TOKENS.equals(from)) continue;
            if (balance(user, TOKENS) < amount) return GameServer.fail(GameServer.POPUP_ERROR, "not_enough_rubies");
            add(user, TOKENS, -amount);
            add(user, DIAMONDS, option[1]);
            JsonObject answer = GameServer.ok();
            answer.add("cur", user.getAsJsonArray("cur").deepCopy());
            return answer;
        }
        return GameServer.fail(GameServer.POPUP_ERROR, "exchange_failed");
    }

    /**
     * PurchaseRequest{paymentProvider, receipt{mOriginalJson, mSignature, mOrderId}, realPrice, promotionId, leagueId}:
     * there is no Google Play here to verify the receipt, so a receipt naming a store package is taken as paid, once per
     * order id.
     */
    private static JsonElement buy(Request request, JsonObject user) {
        JsonObject receipt = request.object("receipt");
        if (receipt == null || !receipt.has("mOriginalJson") || !receipt.has("mOrderId")) {
            return GameServer.fail(GameServer.POPUP_ERROR, "purchase_failed");
        }
        String orderId = receipt.get("mOrderId").getAsString();
        JsonArray orders = store(user).getAsJsonArray("orders");
        for (JsonElement order : orders) {
            if (order.getAsString().equals(orderId)) return GameServer.fail(GameServer.POPUP_ERROR, "purchase_failed");
        }
        JsonObject purchase = JsonParser.parseString(receipt.get("mOriginalJson").getAsString()).getAsJsonObject();
        String sku = purchase.has("productId") ? purchase.get("productId").getAsString()
                : purchase.has("productIds") ? purchase.getAsJsonArray("productIds").get(0).getAsString() : null;
        for (Object[] entry : PACKAGES) {
            if (entry[2] == null || !entry[2].equals(sku)) continue;
            orders.add(orderId);
            grant(user, entry);
            JsonObject price = request.object("realPrice");
            record(user, (String) entry[1], (int) entry[3], price == null ? "" : price.get("currency").getAsString(),
                    price == null ? 0 : price.get("value").getAsDouble(), null);
            return GameServer.ok();
        }
        return GameServer.fail(GameServer.POPUP_ERROR, "purchase_failed");
    }
}
