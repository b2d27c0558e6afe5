// Stand-in for the astrology, horoscope and content servers the app asks (json.astrologyapi.com,
// horoscope-service, api.example, the gem image and web page hosts), which can't be had here.
// Plain rules, not an astrology engine: every answer is worked out from the posted birth data
// (mean planet motions, sign, nakshatra, dasha from the moon), so different births give different
// answers. Listens on 127.0.0.1 only and routes by URL path; names, dreams and word lists are in data/.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class StandInServer {

    static final String DATA = "stubs/standin/data/";
    static final List<String> EN = Arrays.asList("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu");
    static final String[] SIGN_KEYS = {"aries mesh", "taurus vrishabh brishabh vrushabh", "gemini mithun", "cancer kark",
            "leo singh simha sinh", "virgo kanya", "libra tula", "scorpio vrishchik brishchik vrischik", "sagittarius dhanu",
            "capricorn makar", "aquarius kumbh kunbh", "pisces meen"};
    static final int[] SIGN_LORD = {2, 5, 3, 1, 0, 3, 5, 2, 4, 6, 6, 4};
    // Vimshottari lords from Ashwini on (Ketu, Venus, Sun, Moon, Mars, Rahu, Jupiter, Saturn, Mercury) and their years
    static final int[] VIM = {8, 5, 0, 1, 2, 7, 4, 6, 3};
    static final int[] VIM_YEARS = {7, 20, 6, 10, 7, 18, 16, 19, 17};
    static final String[] YOGINI = {"मंगला", "पिंगला", "धान्या", "भ्रामरी", "भद्रिका", "उल्का", "सिद्धा", "संकटा"};
    static final int[] YOGINI_YEARS = {1, 2, 3, 4, 5, 6, 7, 8};
    // Hora and choghadiya order: Sun, Venus, Mercury, Moon, Saturn, Jupiter, Mars
    static final int[] HORA = {0, 5, 3, 1, 6, 4, 2};
    // Planet ruling the numbers 1-9
    static final int[] NUM_RULER = {0, 1, 4, 7, 3, 5, 8, 6, 2};
    static final String GAN = "012101002211020202211022110";
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final double YEAR = 365.25;

    private final HttpServer server;
    private final JSONObject tables;

    private StandInServer(HttpServer server, JSONObject tables) {
        this.server = server;
        this.tables = tables;
    }

    public static StandInServer start(int port) {
        try {
            JSONObject tables = new JSONObject(read("tables.json"));
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StandInServer s = new StandInServer(server, tables);
            server.createContext("/", s::handle);
            server.start();
            return s;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.port());
    }

    static String read(String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get(DATA + name)), StandardCharsets.UTF_8);
    }

    /**
     * No credentials are checked, while the astrology API service this stands in for wants HTTP
     * Basic auth and refuses a request without it.
     */
    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            String path = ex.getRequestURI().getPath();
            Object a = answer(path, p);
            if (a == null) {
                code = 404;
                type = "text/plain; charset=utf-8";
                a = "not found: " + path;
            } else if (a instanceof byte[]) {
                type = "image/png";
            } else if (path.endsWith(".html")) {
                type = "text/html; charset=utf-8";
            }
            body = a instanceof byte[] ? (byte[]) a : a.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            code = 500;
            type = "text/plain; charset=utf-8";
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    Object answer(String path, Map<String, String> p) throws IOException {
        String file = path.substring(path.lastIndexOf('/') + 1);
        // Any .html path gets a bare page that holds only the file name, not the content the web
        // page host serves.
        if (path.endsWith(".html")) return page(file.replace(".html", ""));
        // Any .jpg or .png path gets a 48x48 single-colour PNG whose colour comes from the file
        // name's hash, not the host's picture, so a .jpg request gets PNG bytes with an image/png
        // type.
        if (path.endsWith(".jpg") || path.endsWith(".png")) return png(0x404040 | file.hashCode() & 0xbfbfbf);
        if (path.startsWith("/android/json/")) {
            return file.matches("[a-z_]+\\.json") && Files.exists(Paths.get(DATA + file)) ? read(file) : null;
        }
        if (path.endsWith("/get_monthly_horo") || path.endsWith("/get_yearly_horo")) {
            boolean monthly = path.endsWith("monthly_horo");
            int s = signIndex(p.getOrDefault("sign_name", ""));
            LocalDate now = LocalDate.now();
            String text = tables.optJSONArray("signs").optString(s) + " राशि: " + predictionText(s + (monthly ? now.getMonthValue() : now.getYear()));
            return new JSONArray().put(o(monthly ? "horo_details_mothly" : "horo_details_yearly", text));
        }
        if (!path.startsWith("/v1/")) return null;
        String op = path.substring(4), arg = "";
        if (op.indexOf('/') >= 0) {
            arg = op.substring(op.lastIndexOf('/') + 1);
            op = op.substring(0, op.indexOf('/'));
        }
        Birth b = new Birth(p, "");
        Birth m = new Birth(p, "m_");
        Birth f = new Birth(p, "f_");
        switch (op) {
            case "birth_details": return birthDetails(b);
            case "astro_details": return astro(b);
            case "basic_lanvomex": return lanvomex(b);
            case "planets": return planets(b);
            case "hora_muhurta": return muhurta(b, "hora", 12);
            case "chaughadiya_muhurta": return muhurta(b, "chaughadiya", 8);
            case "horo_chart": return chart(b, arg);
            case "major_vdasha": return dashaList(b, 9, VIM_YEARS, vimNames(), b.nak(1) % 9, "planet", "start", "end");
            case "current_vdasha": return current(b, VIM_YEARS, vimNames(), b.nak(1) % 9, "planet", "start", "end",
                    "major", "minor", "sub_minor", "sub_sub_minor", "sub_sub_sub_minor");
            case "major_yogini_dasha": return dashaList(b, 16, YOGINI_YEARS, YOGINI, (b.nak(1) + 3) % 8, "dasha_name", "start_date", "end_date");
            case "current_yogini_dasha": return current(b, YOGINI_YEARS, YOGINI, (b.nak(1) + 3) % 8, "dasha_name", "start_date", "end_date",
                    "major_dasha", "sub_dasha", "sub_sub_dasha");
            case "general_house_report": return houseReport(b, Math.max(0, EN.indexOf(arg)));
            case "general_ascendant_report": return ascendantReport(b);
            case "daily_nakshatra_prediction": return o("birth_moon_nakshatra", tx("nakshatras", b.nak(1)),
                    "prediction_date", LocalDate.now().format(DMY), "prediction", prediction(b.nak(1) + (int) LocalDate.now().toEpochDay()));
            case "sun_sign_prediction": {
                int s = signIndex(arg);
                return o("sun_sign", sign(s), "prediction_date", LocalDate.now().format(DMY),
                        "prediction", prediction(s + (int) LocalDate.now().toEpochDay()));
            }
            case "basic_gem_suggestion": {
                int s = b.sign(9);
                return o("LIFE", gem(SIGN_LORD[s]), "BENEFIC", gem(SIGN_LORD[(s + 4) % 12]), "LUCKY", gem(SIGN_LORD[(s + 8) % 12]));
            }
            case "rudraksha_suggestion": {
                int s = b.sign(9), l = SIGN_LORD[s];
                String name = info(l, 11) + " मुखी रुद्राक्ष";
                return o("name", name, "detail", planet(l) + " आपके " + sign(s) + " लग्न के स्वामी हैं। " + name + " "
                        + info(l, 0) + " को " + info(l, 2) + " का ध्यान करके " + info(l, 3) + " में धारण करें।");
            }
            case "manglik": return manglik(b);
            case "pitra_dosha_report": return pitra(b);
            case "kalsarpa_details": return kalsarpa(b);
            case "numero_table": case "numero_report": case "numero_fav_time": case "numero_fasts_report":
            case "numero_fav_lord": case "numero_fav_mantra": case "numero_place_vastu": return numero(b, op, p.get("name"));
            case "lalkitab_remedies": return lalKitab(b, Math.max(0, EN.indexOf(arg)));
            case "lalkitab_debts": {
                JSONArray debts = new JSONArray();
                for (int i = 0; i < 9; i++) {
                    JSONArray d = tables.optJSONArray("debts").optJSONArray(i);
                    if (in(b.house(i), 2, 5, 9, 12))
                        debts.put(o("debt_name", d.optString(0), "indications", d.optString(1), "events", d.optString(2)));
                }
                return debts;
            }
            case "match_birth_details": return o("male_astro_details", birthDetails(m), "female_astro_details", birthDetails(f));
            case "match_astro_details": return o("male_astro_details", astro(m), "female_astro_details", astro(f));
            case "match_planet_details": return o("male_planet_details", planets(m), "female_planet_details", planets(f));
            case "match_ashtakoot_points": return ashtakoot(m, f);
            case "match_dashakoot_points": return dashakoot(m, f);
            case "match_manglik_report": {
                boolean mm = manglikPercent(m) > 0, fm = manglikPercent(f) > 0;
                return o("male", manglik(m), "female", manglik(f), "conclusion", o("report", mm == fm
                        ? "दोनों का मांगलिक मेल समान है, इसलिए विवाह के लिए मांगलिक दोष नहीं बनता।"
                        : "केवल " + (mm ? "वर" : "कन्या") + " मांगलिक है, विवाह से पहले उपाय करना चाहिए।"));
            }
            case "match_making_report": {
                double points = ashtakoot(m, f).optJSONObject("total").optDouble("received_points");
                boolean manglik = (manglikPercent(m) > 0) != (manglikPercent(f) > 0);
                return o("ashtakoota", o("received_points", num(points)), "manglik", o("status", manglik),
                        "rajju_dosha", o("status", rajju(m.nak(1)) == rajju(f.nak(1))), "vedha_dosha", o("status", vedha(m.nak(1), f.nak(1))),
                        "conclusion", o("match_report", "अष्टकूट में " + num(points) + "/36 गुण मिले। "
                                + (points >= 18 && !manglik ? "यह विवाह के लिए अच्छा मेल है।" : "विवाह से पहले विचार और उपाय आवश्यक हैं।")));
            }
            default: return null;
        }
    }

    /** Birth data of one person (field prefix "" or m_ / f_) with sidereal degrees of the nine planets and the ascendant. */
    static final class Birth {
        final LocalDate date;
        final int hour, min;
        final double lat, lon, tz, d, ayanamsha;
        final double[] deg = new double[10];

        Birth(Map<String, String> p, String pre) {
            LocalDate now = LocalDate.now();
            int month = Math.min(12, Math.max(1, (int) num(p, pre + "month", now.getMonthValue())));
            date = LocalDate.of((int) num(p, pre + "year", now.getYear()), month, 1).plusDays((long) num(p, pre + "day", now.getDayOfMonth()) - 1);
            hour = (int) num(p, pre + "hour", 12);
            min = (int) num(p, pre + "min", 0);
            lat = num(p, pre + "lat", 23.2756);
            lon = num(p, pre + "lon", 77.4);
            tz = num(p, pre + "tzone", 5.5);
            d = date.toEpochDay() - 10957.5 + (hour + min / 60.0 - tz) / 24;
            ayanamsha = 23.85 + (date.getYear() - 2000) * 0.014;
            double sun = 280.46 + 0.9856474 * d, ramc = Math.toRadians(280.46 + 360.98564736 * d + lon), e = Math.toRadians(23.44);
            double[] l = {sun, 218.32 + 13.176396 * d, 355.45 + 0.524033 * d, sun + 22 * Math.sin(d * 2 * Math.PI / 115.88),
                    34.40 + 0.083086 * d, sun + 46 * Math.sin(d * 2 * Math.PI / 583.92), 50.08 + 0.033459 * d,
                    125.04 - 0.052954 * d, 305.04 - 0.052954 * d,
                    Math.toDegrees(Math.atan2(Math.cos(ramc), -(Math.sin(ramc) * Math.cos(e) + Math.tan(Math.toRadians(lat)) * Math.sin(e))))};
            for (int i = 0; i < 10; i++) deg[i] = mod(l[i] - ayanamsha);
        }

        int sign(int i) { return (int) (deg[i] / 30); }
        int nak(int i) { return (int) (deg[i] * 27 / 360); }
        int house(int i) { return (sign(i) - sign(9) + 12) % 12 + 1; }
        int yog() { return (int) (mod(deg[0] + deg[1]) * 27 / 360); }

        static double num(Map<String, String> p, String key, double def) {
            try {
                return Double.parseDouble(p.get(key).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    JSONObject birthDetails(Birth b) {
        double[] sun = sunriseSunset(b);
        return o("year", b.date.getYear(), "month", b.date.getMonthValue(), "day", b.date.getDayOfMonth(), "hour", b.hour,
                "minute", b.min, "latitude", b.lat, "longitude", b.lon, "timezone", b.tz,
                "ayanamsha", round(b.ayanamsha), "sunrise", hm(sun[0]), "sunset", hm(sun[1]));
    }

    JSONObject astro(Birth b) {
        int s = b.sign(1), n = b.nak(1);
        // Paya uses house(1) % 4, which groups Moon houses 1-5-9, 2-6-10, 3-7-11 and 4-8-12,
        // whereas the usual house rule for paya groups 1-6-11, 2-5-9, 3-7-10 and 4-8-12.
        return o("Varna", tx("varnas", s % 4),
                "Vashya", tx("vashyas", s), "Yoni", tx("yonis", n), "Gan", tx("gans", GAN.charAt(n) - '0'),
                "Nadi", tx("nadis", nadi(n)), "SignLord", planet(SIGN_LORD[s]), "sign", sign(s),
                "Naksahtra", tx("nakshatras", n), "NaksahtraLord", planet(VIM[n % 9]), "Charan", (int) (b.deg[1] * 108 / 360) % 4 + 1,
                "Yog", tx("yogs", b.yog()), "Karan", karan(b), "Tithi", tithi(b),
                "yunja", tx("yunjas", n / 9), "tatva", tx("tatvas", s % 4), "name_alphabet", tx("nameLetters", n),
                "paya", tx("payas", b.house(1) % 4));
    }

    JSONObject lanvomex(Birth b) {
        double[] sun = sunriseSunset(b);
        return o("day", tx("weekdays", b.date.getDayOfWeek().getValue() - 1), "tithi", tithi(b), "nakshatra", tx("nakshatras", b.nak(1)),
                "yog", tx("yogs", b.yog()), "karan", karan(b),
                "sunrise", hm(sun[0]), "sunset", hm(sun[1]));
    }

    String tithi(Birth b) {
        int i = (int) (mod(b.deg[1] - b.deg[0]) / 12);
        return i == 14 ? tx("tithis", 14) : i == 29 ? tx("tithis", 15) : (i < 15 ? "शुक्ल " : "कृष्ण ") + tx("tithis", i % 15);
    }

    String karan(Birth b) {
        int k = (int) (mod(b.deg[1] - b.deg[0]) / 6);
        return tx("karans", k == 0 ? 10 : k >= 57 ? k - 50 : (k - 1) % 7);
    }

    JSONArray planets(Birth b) {
        JSONArray a = new JSONArray();
        for (int i = 0; i < 10; i++) {
            int s = b.sign(i), n = b.nak(i);
            // isRetro is fixed: Rahu and Ketu are always true and the rest always false, whereas
            // Mars, Mercury, Jupiter, Venus and Saturn do turn retrograde at times in the real
            // sky.
            a.put(o("name", planet(i), "fullDegree", round(b.deg[i]), "normDegree", round(b.deg[i] % 30),
                    "isRetro", i == 7 || i == 8 ? "true" : "false", "sign", sign(s), "signLord", planet(SIGN_LORD[s]),
                    "nakshatra", tx("nakshatras", n), "nakshatraLord", planet(VIM[n % 9]), "house", b.house(i)));
        }
        return a;
    }

    /** Hora (12 parts) or choghadiya (8 parts) of the day and the night of the posted date, starting from the weekday's lord. */
    JSONObject muhurta(Birth b, String key, int parts) {
        double[] sun = sunriseSunset(b);
        int start = 0;
        while (HORA[start] != b.date.getDayOfWeek().getValue() % 7) start++;
        JSONArray day = new JSONArray(), night = new JSONArray();
        double dayLen = (sun[1] - sun[0]) / parts, nightLen = (1440 - (sun[1] - sun[0])) / parts;
        for (int j = 0; j < parts; j++) {
            String dayName = parts == 12 ? planet(HORA[(start + j) % 7]) : tx("choghadiyas", (start + j) % 7);
            String nightName = parts == 12 ? planet(HORA[(start + 12 + j) % 7]) : tx("choghadiyas", (start + 5 + j) % 7);
            String name = parts == 12 ? "hora" : "muhurta";
            day.put(o("time", hm(sun[0] + j * dayLen) + " - " + hm(sun[0] + (j + 1) * dayLen), name, dayName));
            night.put(o("time", hm(sun[1] + j * nightLen) + " - " + hm(sun[1] + (j + 1) * nightLen), name, nightName));
        }
        return o(key, o("day", day, "night", night));
    }

    /** Twelve houses from the ascendant (or the Sun / Moon) of the divisional chart Dn: sign of a planet = degree * n / 30. */
    JSONArray chart(Birth b, String name) {
        int n = name.matches("D\\d+") ? Integer.parseInt(name.substring(1)) : 1;
        double shift = name.equals("chalit") ? 15 - b.deg[9] % 30 : 0;
        int[] s = new int[10];
        // Every division uses the same degree * n / 30 count, which matches the usual D9 rule but
        // not D2 or D3, where the usual rules put planets only in Leo or Cancer (D2) or in the
        // 1st, 5th and 9th sign from their own (D3).
        for (int i = 0; i < 10; i++) s[i] = (int) (mod(b.deg[i] + shift) * n / 30) % 12;
        int lagna = s[name.equals("SUN") ? 0 : name.equals("MOON") ? 1 : 9];
        JSONArray houses = new JSONArray();
        for (int h = 0; h < 12; h++) {
            JSONArray names = new JSONArray(), small = new JSONArray(), degrees = new JSONArray();
            for (int i = 0; i < 9; i++) {
                if (s[i] != (lagna + h) % 12) continue;
                names.put(planet(i));
                small.put(tx("planetSmall", i));
                degrees.put((Object) round(b.deg[i] % 30));
            }
            houses.put(o("sign", (lagna + h) % 12 + 1, "sign_name", sign((lagna + h) % 12), "planet", names,
                    "planet_small", small, "planet_degree", degrees));
        }
        return houses;
    }

    String[] vimNames() {
        String[] names = new String[9];
        for (int i = 0; i < 9; i++) names[i] = planet(VIM[i]);
        return names;
    }

    /** Start of the first period: the birth, less the part of the moon's nakshatra already passed. */
    static double dashaStart(Birth b, int[] years, int pos) {
        double passed = b.deg[1] % (360 / 27.0) / (360 / 27.0);
        return b.d - passed * years[pos] * YEAR;
    }

    JSONArray dashaList(Birth b, int count, int[] years, String[] names, int pos, String name, String start, String end) {
        JSONArray a = new JSONArray();
        double s = dashaStart(b, years, pos);
        for (int k = 0; k < count; k++) {
            int i = (pos + k) % years.length;
            a.put(o(name, names[i], start, date(s), end, date(s + years[i] * YEAR), "duration", years[i]));
            s += years[i] * YEAR;
        }
        return a;
    }

    /** Walks down the levels of the dasha, each period split among the lords in order by their years, to the period holding today. */
    JSONObject current(Birth b, int[] years, String[] names, int pos, String name, String startKey, String endKey, String... levels) {
        double total = Arrays.stream(years).sum(), len = total * YEAR, start = dashaStart(b, years, pos);
        double now = LocalDate.now().toEpochDay() - 10957.5;
        for (int k = 0; k < pos; k++) start -= years[k] * YEAR;
        pos = 0;
        while (start + len <= now) start += len;
        JSONObject out = new JSONObject();
        for (String level : levels) {
            double part = len * years[pos] / total;
            for (int k = 0; k < years.length - 1 && start + part <= now; k++) {
                start += part;
                pos = (pos + 1) % years.length;
                part = len * years[pos] / total;
            }
            len = part;
            put(out, level, o(name, names[pos], startKey, date(start), endKey, date(start + len)));
        }
        return out;
    }

    JSONObject houseReport(Birth b, int i) {
        int h = b.house(i);
        return o("planet", planet(i), "house_report", "<p>" + planet(i) + " आपकी कुंडली के भाव " + h + " में " + sign(b.sign(i))
                + " राशि में है। यह भाव " + tx("houses", h - 1) + " का है, इसलिए इन बातों पर " + planet(i) + " का प्रभाव रहेगा। "
                + sign(b.sign(i)) + " राशि इसे " + tx("signTraits", b.sign(i)) + " रंग देती है।</p>");
    }

    JSONObject ascendantReport(Birth b) {
        int s = b.sign(9);
        return o("asc_report", o("ascendant", SIGN_KEYS[s].substring(0, 1).toUpperCase() + SIGN_KEYS[s].split(" ")[0].substring(1), "report", "आपका लग्न " + sign(s) + " है और लग्नेश " + planet(SIGN_LORD[s])
                + " है। " + sign(s) + " लग्न के लोग " + tx("signTraits", s) + " होते हैं।"));
    }

    JSONObject gem(int l) {
        return o("name", info(l, 9), "semi_gem", info(l, 5), "wear_finger", info(l, 7),
                "weight_caret", info(l, 8), "wear_metal", info(l, 3), "wear_day", info(l, 0), "gem_deity", info(l, 2));
    }

    static int manglikPercent(Birth b) {
        int h = b.house(2), pct = in(h, 1, 2, 4, 7, 8, 12) ? 50 : 0;
        for (int a : new int[]{4, 7, 8}) if (in((h + a - 2) % 12 + 1, 1, 7)) pct += 25;
        return pct;
    }

    JSONObject manglik(Birth b) {
        int h = b.house(2), pct = manglikPercent(b);
        JSONArray onHouse = new JSONArray(), onAspect = new JSONArray();
        if (in(h, 1, 2, 4, 7, 8, 12)) onHouse.put("मंगल भाव " + h + " में है");
        for (int a : new int[]{4, 7, 8}) {
            int to = (h + a - 2) % 12 + 1;
            if (in(to, 1, 7)) onAspect.put("भाव " + to + " पर मंगल की दृष्टि " + a + " है");
        }
        boolean cancel = in(b.sign(2), 0, 7, 9);
        int after = cancel ? pct / 2 : pct;
        String status = after >= 50 ? "उच्च मांगलिक" : after > 0 ? "आंशिक मांगलिक" : "मांगलिक नहीं";
        return o("manglik_present_rule", o("based_on_aspect", onAspect, "based_on_house", onHouse),
                "percentage_manglik_present", pct, "percentage_manglik_after_cancellation", after, "manglik_status", status,
                "manglik_report", "मंगल " + sign(b.sign(2)) + " राशि में भाव " + h + " में है" + (cancel ? "; अपनी या उच्च राशि में होने से दोष आधा रह जाता है" : "")
                        + "। परिणाम: " + status + " (" + after + "%)।");
    }

    JSONObject pitra(Birth b) {
        List<String> rules = new ArrayList<>();
        for (int i : new int[]{7, 8}) {
            if (in(b.house(i), 1, 5, 9, 10)) rules.add(planet(i) + " भाव " + b.house(i) + " में है");
            if (b.sign(i) == b.sign(0)) rules.add("सूर्य के साथ " + planet(i) + " है");
        }
        return o("is_pitri_dosha_present", !rules.isEmpty(),
                "what_is_pitri_dosha", "पितृ दोष पूर्वजों के अधूरे कर्मों से बनता है; कुंडली में यह सूर्य, नवम भाव और राहु-केतु से देखा जाता है।",
                "effects", tables.optJSONArray("pitraEffects"), "remedies", tables.optJSONArray("pitraRemedies"),
                "conclusion", rules.isEmpty() ? "राहु भाव " + b.house(7) + " में और केतु भाव " + b.house(8) + " में है: आपकी कुंडली में पितृ दोष नहीं है।"
                        : String.join(", ", rules) + ": आपकी कुंडली में पितृ दोष है।");
    }

    JSONObject kalsarpa(Birth b) {
        int side = 0;
        for (int i = 0; i < 7; i++) side += mod(b.deg[i] - b.deg[7]) < 180 ? 1 : -1;
        boolean present = Math.abs(side) == 7;
        int h = b.house(7);
        String name = tx("kalsarpa", h - 1);
        return o("present", present, "type", side > 0 ? "अनुदित" : "उदित", "name", name,
                "one_line", "राहु भाव " + h + " (" + sign(b.sign(7)) + ") में और केतु भाव " + b.house(8) + " (" + sign(b.sign(8)) + ") में है; "
                        + (present ? "सभी ग्रह इनके एक ओर हैं, इसलिए " + name + " कालसर्प योग है।" : "सभी ग्रह इनके एक ओर नहीं हैं, इसलिए कालसर्प योग नहीं है।"),
                "report", o("report", "<p>" + name + " कालसर्प योग में " + tx("houses", h - 1)
                        + " से जुड़े कामों में रुकावट आती है। नाग पंचमी पर पूजा करें।</p>"));
    }

    /** The numerology table and its six panels: root numbers of the birth day, the whole date and the name's letters. */
    JSONObject numero(Birth b, String op, String name) {
        int radical = root(b.date.getDayOfMonth()), destiny = root(digits(b.date.format(DMY))), nameNumber = 0;
        if (name != null) for (char c : name.toUpperCase().toCharArray()) if (c >= 'A' && c <= 'Z') nameNumber += "12345835112345781234666517".charAt(c - 'A') - '0';
        nameNumber = root(nameNumber == 0 ? radical + destiny : nameNumber);
        int l = NUM_RULER[radical - 1];
        switch (op) {
            case "numero_report": return o("title", "मूलांक " + radical, "description", "मूलांक " + radical + " का स्वामी " + planet(l)
                    + " है। यह " + tx("numberTraits", radical - 1) + " का अंक है। आपका भाग्यांक " + destiny + " है।");
            case "numero_fav_time": return o("title", "शुभ समय", "description", "हर महीने की " + radical + ", " + (radical + 9)
                    + " और " + (radical + 18) + " तारीख तथा " + info(l, 0) + " आपके लिए शुभ हैं।");
            case "numero_fasts_report": return o("title", "व्रत", "description", info(l, 0) + " का व्रत रखें और " + info(l, 2) + " की पूजा करें।");
            case "numero_fav_lord": return o("title", "इष्ट देव", "description", info(l, 2) + " आपके इष्ट देव हैं; उन्हें " + info(l, 1) + " फूल चढ़ाएँ।");
            case "numero_fav_mantra": return o("title", "मंत्र", "description", info(l, 6) + " का 108 बार जाप करें।");
            case "numero_place_vastu": return o("title", "वास्तु", "description", "घर का मुख्य द्वार " + info(l, 10) + " दिशा में शुभ है।");
            default: return o("date", b.date.format(DMY), "name_number", nameNumber,
                    "destiny_number", destiny, "radical_num", radical, "radical_number", radical, "radical_ruler", planet(l),
                    "friendly_num", radical % 9 + 1 + ", " + ((radical + 3) % 9 + 1), "neutral_num", (radical + 1) % 9 + 1 + ", " + ((radical + 5) % 9 + 1),
                    "evil_num", (radical + 2) % 9 + 1 + ", " + ((radical + 6) % 9 + 1), "fav_color", info(l, 1), "fav_day", info(l, 0),
                    "fav_god", info(l, 2), "fav_mantra", info(l, 6), "fav_metal", info(l, 3), "fav_stone", info(l, 4), "fav_substone", info(l, 5));
        }
    }

    static int root(int n) {
        return n <= 0 ? 9 : 1 + (n - 1) % 9;
    }

    static int digits(String s) {
        return s.chars().filter(Character::isDigit).map(c -> c - '0').sum();
    }

    JSONObject lalKitab(Birth b, int i) {
        int h = b.house(i);
        JSONArray remedies = new JSONArray();
        for (int k = 0; k < 3; k++) remedies.put(tx("remedies", (i + h + k * 3) % 9));
        return o("planet", planet(i), "house", h, "lal_kitab_remedies", remedies, "lal_kitab_desc", planet(i) + " भाव " + h
                + " में " + tx("houses", h - 1) + " पर असर डालता है। उपाय 43 दिन तक बिना रुके करें।");
    }

    static boolean in(int v, int... set) {
        return Arrays.stream(set).anyMatch(x -> x == v);
    }

    /** Vedha pairs of nakshatras add up to 17, 26 or 35. */
    static boolean vedha(int a, int b) {
        return a != b && in(a + b, 17, 26, 35);
    }

    static int rajju(int nak) {
        return Math.min(nak % 9, 8 - nak % 9);
    }

    static int nadi(int nak) {
        return "012210".charAt(nak % 6) - '0';
    }

    int gan(Birth b) {
        return GAN.charAt(b.nak(1)) - '0';
    }

    /** One koot entry: attributes of both and the points received out of max. */
    JSONObject koot(int note, Object male, Object female, double points, int max) {
        return o("description", tx("kootNotes", note), "male_koot_attribute", male, "female_koot_attribute", female,
                "total_points", max, "received_points", num(points));
    }

    JSONObject ashtakoot(Birth m, Birth f) {
        int ms = m.sign(1), fs = f.sign(1), mn = m.nak(1), fn = f.nak(1), t1 = (fn - mn + 27) % 9, t2 = (mn - fn + 27) % 9;
        int bhakut = (fs - ms + 12) % 12 + 1, mg = gan(m), fg = gan(f), lm = SIGN_LORD[ms], lf = SIGN_LORD[fs];
        JSONObject r = o("varna", koot(0, tx("varnas", ms % 4), tx("varnas", fs % 4), "2103".charAt(ms % 4) >= "2103".charAt(fs % 4) ? 1 : 0, 1),
                "vashya", koot(1, tx("vashyas", ms), tx("vashyas", fs), tx("vashyas", ms).equals(tx("vashyas", fs)) ? 2 : 1, 2),
                "tara", koot(2, tx("nakshatras", mn), tx("nakshatras", fn), (in(t1, 2, 4, 6) ? 0 : 1.5) + (in(t2, 2, 4, 6) ? 0 : 1.5), 3),
                "yoni", koot(3, tx("yonis", mn), tx("yonis", fn), tx("yonis", mn).equals(tx("yonis", fn)) ? 4 : 2, 4),
                "maitri", koot(4, planet(lm), planet(lf), lm == lf ? 5 : Math.abs(lm - lf) <= 2 ? 4 : 0.5, 5),
                "gan", koot(5, tx("gans", mg), tx("gans", fg), mg == fg ? 6 : mg + fg == 1 ? 5 : mg + fg == 3 ? 0 : 1, 6),
                "bhakut", koot(6, sign(ms), sign(fs), in(bhakut, 2, 12, 5, 9, 6, 8) ? 0 : 7, 7),
                "nadi", koot(7, tx("nadis", nadi(mn)), tx("nadis", nadi(fn)), nadi(mn) == nadi(fn) ? 0 : 8, 8));
        double sum = total(r);
        put(r, "total", o("total_points", 36, "received_points", num(sum)));
        put(r, "conclusion", o("report", "कुल " + num(sum) + " गुण मिले। "
                + (sum >= 18 ? "विवाह के लिए यह मेल अच्छा है।" : "18 से कम गुण हैं, मेल कमजोर है।")));
        return r;
    }

    JSONObject dashakoot(Birth m, Birth f) {
        int ms = m.sign(1), fs = f.sign(1), mn = m.nak(1), fn = f.nak(1), c = (mn - fn + 27) % 27 + 1, mg = gan(m), fg = gan(f);
        int bhakut = (fs - ms + 12) % 12 + 1, lm = SIGN_LORD[ms], lf = SIGN_LORD[fs];
        JSONObject r = o("dina", koot(2, tx("nakshatras", mn), tx("nakshatras", fn), c % 9 % 2 == 0 ? 3 : 0, 3),
                "gana", koot(5, tx("gans", mg), tx("gans", fg), mg == fg ? 4 : mg + fg == 1 ? 3 : 0, 4),
                "yoni", koot(3, tx("yonis", mn), tx("yonis", fn), tx("yonis", mn).equals(tx("yonis", fn)) ? 4 : 2, 4),
                "rashi", koot(6, sign(ms), sign(fs), in(bhakut, 2, 12, 5, 9, 6, 8) ? 0 : 7, 7),
                "rasyadhipati", koot(4, planet(lm), planet(lf), lm == lf ? 5 : Math.abs(lm - lf) <= 2 ? 4 : 1, 5),
                "rajju", koot(8, rajju(mn) + 1, rajju(fn) + 1, rajju(mn) == rajju(fn) ? 0 : 5, 5),
                "vedha", koot(2, tx("nakshatras", mn), tx("nakshatras", fn), vedha(mn, fn) ? 0 : 2, 2),
                "vashya", koot(1, tx("vashyas", ms), tx("vashyas", fs), tx("vashyas", ms).equals(tx("vashyas", fs)) ? 2 : 1, 2),
                "mahendra", koot(7, c, c, c % 3 == 1 && c > 1 ? 2 : 0, 2),
                "streeDeergha", koot(9, c, c, c > 13 ? 2 : 0, 2));
        put(r, "total", o("total_points", 36, "received_points", num(total(r))));
        return r;
    }

    static double total(JSONObject koots) {
        double sum = 0;
        for (Iterator<String> k = koots.keys(); k.hasNext(); ) sum += koots.optJSONObject(k.next()).optDouble("received_points");
        return sum;
    }

    JSONObject prediction(int seed) {
        JSONObject r = new JSONObject(), texts = tables.optJSONObject("prediction");
        int c = 0;
        for (String k : new String[]{"health", "emotions", "personal_life", "profession", "travel", "luck"}) {
            JSONArray a = texts.optJSONArray(k);
            put(r, k, a.optString(Math.floorMod(seed + c++, a.length())));
        }
        return r;
    }

    String predictionText(int seed) {
        JSONObject p = prediction(seed);
        StringBuilder s = new StringBuilder();
        for (String k : new String[]{"profession", "personal_life", "health", "luck"}) s.append(p.optString(k)).append(' ');
        return s.toString().trim();
    }

    int signIndex(String s) {
        String key = s.trim().toLowerCase();
        for (int i = 0; i < 12; i++) {
            if (sign(i).equals(s.trim()) || Arrays.asList(SIGN_KEYS[i].split(" ")).contains(key.replaceAll("[0-9]", ""))) return i;
        }
        return Math.floorMod(key.hashCode(), 12);
    }

    static String page(String name) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                + "</h1><p>" + name.replace('-', ' ') + "</p></body></html>";
    }

    /** A plain one-colour 48x48 PNG. */
    static byte[] png(int rgb) throws IOException {
        int n = 48;
        byte[] raw = new byte[n * (1 + 3 * n)];
        for (int i = 0; i < raw.length; i++) {
            int x = i % (1 + 3 * n);
            raw[i] = x == 0 ? 0 : (byte) (rgb >> (8 * (2 - (x - 1) % 3)));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(), z = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(n).putInt(n).put((byte) 8).put((byte) 2).array());
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        byte[] tag = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(tag);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(tag);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    double[] sunriseSunset(Birth b) {
        double decl = Math.toRadians(-23.44 * Math.cos(2 * Math.PI * (b.date.getDayOfYear() + 10) / 365));
        double h = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, -Math.tan(Math.toRadians(b.lat)) * Math.tan(decl)))));
        // Noon comes from longitude and time zone alone, with no equation of time, and the hour
        // angle puts the sun's centre on the geometric horizon with no refraction, so these times
        // can be several minutes off the real sunrise and sunset.
        double noon = 720 - 4 * b.lon + 60 * b.tz;
        return new double[]{noon - 4 * h, noon + 4 * h};
    }

    static String hm(double minutes) {
        int m = (int) Math.floorMod(Math.round(minutes), 1440);
        return String.format("%02d:%02d", m / 60, m % 60);
    }

    static String date(double j2000Days) {
        return LocalDate.ofEpochDay((long) Math.floor(j2000Days + 10957.5)).format(DMY);
    }

    static double mod(double v) {
        return (v % 360 + 360) % 360;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static Object num(double v) {
        return v == Math.rint(v) ? (Object) (int) v : v;
    }

    String tx(String table, int i) {
        return tables.optJSONArray(table).optString(i);
    }

    String sign(int i) {
        return tx("signs", i);
    }

    String planet(int i) {
        return tx("planets", i);
    }

    String info(int planet, int column) {
        return tables.optJSONArray("planetInfo").optJSONArray(planet).optString(column);
    }

    static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
