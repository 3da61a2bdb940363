// Stand-in for the app's backend (cust-server, asset-server, supp-server, the map geocoder and the
// parking-lock controller), which cannot be had here. This class is the server's in-memory state:
// loaded from stubs/seed.json at start, changed by the requests, readable by the tests.
package stubserver;

import com.google.gson.Gson;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class Data {

    public static class City { public String name, lon, lat; public List<String> counties = new ArrayList<>(); }
    public static class Oper { public int operId; public String operName, operTel; }
    public static class Brand { public int brandId; public String brandName; }
    public static class Model { public int modelId, brandId; public String modelName; }
    public static class Gun {
        public int pileId, powerRating; public String gunSn, gunType, elecMode, gunStatus;
    }
    public static class Station {
        public int stationId, operId;
        public String stationName, stationAddr, cityName, countyName, lat, lon,
                payment, busiTime, chargePrice, servicePrice, parkPrice;
        public List<Integer> models = new ArrayList<>();
        public List<String> images = new ArrayList<>();
        public List<Gun> guns = new ArrayList<>();
    }
    public static class Account {
        public int accId; public String mobile, password, nickname = "", sex = "", headImg = "";
    }
    public static class Comment { public int cmtId, accId, stationId, evaScore; public String cmtCont, cmtTime; }
    public static class Feedback { public int accId; public String mobile, fbContent, time; }
    public static class Info { public String digest, html; }
    public static class Version { public String versionNo, versionUrl, versionDesc, forcedUpdate; }
    public static class Session { public int accId; public long expiresAt; }

    /** gunStatus: 020601 free (bookable), 020602 charging, 020603 booked, 020604 offline.
     *  gunType: 04 DC (elecMode 02, quick, 60 kW), else AC (elecMode 01, slow, 7 kW); the seed gives
     *  only gunType; elecMode and powerRating follow from it at load. */
    public static final String FREE = "020601", DC = "04";
    public static final String UP = "up", DOWN = "down";

    // seed data
    public List<City> cities = new ArrayList<>();
    public List<Oper> operators = new ArrayList<>();
    public List<Brand> brands = new ArrayList<>();
    public List<Model> models = new ArrayList<>();
    public List<Station> stations = new ArrayList<>();
    public Map<String, Info> infos = new ConcurrentHashMap<>();
    /** The version the update check offers; versionUrl is sent as it is. */
    public Version version = new Version();

    // state: seeded, then changed by requests
    /** Accounts by mobile. */
    public Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** Favourite station ids by accId. */
    public Map<Integer, Set<Integer>> favourites = new ConcurrentHashMap<>();
    /** "My car models" by accId, the one stored last first. */
    public Map<Integer, List<Integer>> myCarModels = new ConcurrentHashMap<>();
    public List<Comment> comments = new CopyOnWriteArrayList<>();
    public List<Feedback> feedbacks = new CopyOnWriteArrayList<>();
    /** Last SMS code sent, by mobile + ":" + verifyType (e.g. "13800000001:01"). */
    public Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** park-ctrl: "up"/"down" by pileId + "-" + gunSn (numbers as the app sends them, e.g. "1-1"). */
    public Map<String, String> parkLocks = new ConcurrentHashMap<>();
    /** Lock controller (TCP): "up"/"down" by device byte (0x09, 0x0B ...). */
    public Map<Integer, String> lockStates = new ConcurrentHashMap<>();
    /** Attachments (head images, station images) by file name. */
    public transient Map<String, byte[]> attachs = new ConcurrentHashMap<>();
    public transient Map<String, Session> tokens = new ConcurrentHashMap<>();
    public transient Map<String, Session> refreshTokens = new ConcurrentHashMap<>();
    public volatile long tokenLifetimeMillis = 2 * 3600_000L;
    public volatile long refreshLifetimeMillis = 30 * 24 * 3600_000L;

    /** Reads the seed; the collections Gson filled become safe to read beside the server's threads. */
    public static Data load(String path) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(path))) {
            Data d = new Gson().fromJson(r, Data.class);
            d.comments = new CopyOnWriteArrayList<>(d.comments);
            d.accounts = new ConcurrentHashMap<>(d.accounts);
            d.favourites = new ConcurrentHashMap<>(d.favourites);
            d.myCarModels = new ConcurrentHashMap<>(d.myCarModels);
            int[] colours = {0x2E7D32, 0x1565C0, 0x6A1B9A, 0xEF6C00, 0x00838F, 0xAD1457};
            int i = 0;
            for (Station s : d.stations) {
                for (String img : s.images) d.attachs.put(img, png(320, 180, colours[i++ % colours.length]));
                for (Gun g : s.guns) {
                    g.elecMode = DC.equals(g.gunType) ? "02" : "01";
                    g.powerRating = DC.equals(g.gunType) ? 60 : 7;
                }
            }
            for (Account a : d.accounts.values())
                if (!a.headImg.isEmpty()) d.attachs.put(a.headImg, png(96, 96, 0xE08030));
            return d;
        }
    }

    /** A small PNG: a plain colour with a lighter disc in the middle. */
    private static byte[] png(int w, int h, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(rgb | 0x808080));
        g.fillOval(w / 2 - h / 3, h / 2 - h / 3, 2 * h / 3, 2 * h / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public Station station(int id) {
        for (Station s : stations) if (s.stationId == id) return s;
        return null;
    }

    public Model model(int id) {
        for (Model m : models) if (m.modelId == id) return m;
        return null;
    }

    public Brand brand(int id) {
        for (Brand b : brands) if (b.brandId == id) return b;
        return null;
    }

    public Oper oper(int id) {
        for (Oper o : operators) if (o.operId == id) return o;
        return null;
    }

    public Account accountById(int accId) {
        for (Account a : accounts.values()) if (a.accId == accId) return a;
        return null;
    }

    public Set<Integer> favouritesOf(int accId) {
        return favourites.computeIfAbsent(accId, k -> new LinkedHashSet<>());
    }

    /** Issues a token and a refresh token for the account: {token, refreshToken}. */
    public String[] login(int accId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        Session t = new Session(); t.accId = accId; t.expiresAt = System.currentTimeMillis() + tokenLifetimeMillis;
        Session r = new Session(); r.accId = accId; r.expiresAt = System.currentTimeMillis() + refreshLifetimeMillis;
        tokens.put(token, t);
        refreshTokens.put(refresh, r);
        return new String[]{token, refresh};
    }

    /** The account a token (or refresh token) belongs to, or null when unknown or expired. */
    public Account session(Map<String, Session> from, String token) {
        Session s = token == null ? null : from.get(token);
        if (s == null) return null;
        if (s.expiresAt < System.currentTimeMillis()) { from.remove(token); return null; }
        return accountById(s.accId);
    }

    /** Gun status counts of a station: {dcNums, dcFreeNums, acNums, acFreeNums}. */
    public static int[] counts(Station s) {
        int[] c = new int[4];
        for (Gun g : s.guns) {
            int k = DC.equals(g.gunType) ? 0 : 2;
            c[k]++;
            if (FREE.equals(g.gunStatus)) c[k + 1]++;
        }
        return c;
    }

    /** Average comment score (0-10, one decimal) and number of comments of a station. */
    public double[] score(int stationId) {
        int n = 0, sum = 0;
        for (Comment c : comments) if (c.stationId == stationId) { n++; sum += c.evaScore; }
        return new double[]{n == 0 ? 0 : Math.round(sum * 10.0 / n) / 10.0, n};
    }
}
