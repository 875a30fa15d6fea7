/*
 * Stand-in for the sites the app reads (catalogues, search, genres, movie pages, IMDb lookups,
 * stream pages, the update check): one small web server on 127.0.0.1 that builds every page from
 * the data files beside it, movies.tsv and releases.tsv.
 *
 * Start from the project folder: java stubs/site/standin/StandInSite.java
 * -Dstandin.release=V offers release V instead of the newest one.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Answers HTTP requests on a loopback port by picking a builder from the first path segment; each
 * builder makes HTML cards, movie pages, an HLS playlist with one empty transport-stream segment,
 * a solid-colour PNG, update JSON or a zip from the rows of movies.tsv and releases.tsv read when
 * the site is constructed, so unlike the live sites its content is only what those files hold.
 * start or ensureStarted has to run before any request. handle makes requests whose URI starts
 * with heldUri wait while hold is set, and appends the URI and Referer of each request it answers
 * to REQUESTS once the response is written.
 */
public final class StandInSite {
    public static final int PORT = 8089;
    public static final String BASE = "http://127.0.0.1:" + PORT;
    static final int PAGE_SIZE = 4;
    /** Every request answered, as "uri referer", oldest first. */
    public static final List<String> REQUESTS = new CopyOnWriteArrayList<>();
    private static final int[] PALETTE = {0x1565C0, 0x2E7D32, 0xC62828, 0x6A1B9A, 0xEF6C00, 0x00838F, 0x4E342E, 0xAD1457,
        0x558B2F, 0x283593, 0xF9A825, 0x00695C, 0x6D4C41, 0x4527A0, 0xD84315, 0x37474F};
    /** While hold is set, a request whose URI starts with heldUri waits until it opens, as on a slow network. */
    public static volatile String heldUri = "";
    public static volatile CountDownLatch hold;
    private static boolean started;

    public record Movie(String id, String slug, String title, String year, String quality, String kind,
                 String lists, List<String> genres, String trailer, String imdb, String story) {
        String poster() {
            return BASE + "/poster/" + id + "-" + year + ".png";
        }
    }

    private final List<Movie> movies = new ArrayList<>();
    private final List<String[]> releases = new ArrayList<>();

    StandInSite(Path data) throws IOException {
        for (String[] row : rows(data.resolve("movies.tsv"))) {
            movies.add(new Movie(row[0], row[1], row[2], row[3], row[4], row[5], row[6],
                    Arrays.asList(row[7].split(",")), row[8], row[9], row[10]));
        }
        releases.addAll(rows(data.resolve("releases.tsv")));
    }

    public static void main(String[] args) throws IOException {
        start(Path.of("stubs/site"));
        System.out.println("stand-in site on " + BASE);
    }

    /** Starts the site once per class loader; a site already listening on the port is used as it is. */
    public static synchronized void ensureStarted() throws IOException {
        if (started) {
            return;
        }
        try {
            start(Path.of("stubs/site"));
        } catch (BindException alreadyRunning) {
            // another copy serves the same data
        }
        started = true;
    }

    static void start(Path data) throws IOException {
        StandInSite site = new StandInSite(data);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-site");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", site::handle);
        server.start();
    }

    private static List<String[]> rows(Path file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                rows.add(line.split("\t", -1));
            }
        }
        return rows;
    }

    private void handle(HttpExchange exchange) throws IOException {
        CountDownLatch gate = hold;
        try {
            if (gate != null && exchange.getRequestURI().toString().startsWith(heldUri)) {
                gate.await();
            }
        } catch (InterruptedException stopped) {
            Thread.currentThread().interrupt();
        }
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        try (exchange) {
            Response response = route(path, query);
            exchange.getResponseHeaders().set("Content-Type", response.type);
            exchange.sendResponseHeaders(response.status, response.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
        REQUESTS.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("Referer"));
    }

    record Response(int status, String type, byte[] body) {
        static Response html(int status, String body) {
            return new Response(status, "text/html; charset=utf-8",
                    ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }

        static Response text(String type, String body) {
            return new Response(200, type, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private Response route(String path, Map<String, String> query) throws IOException {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        String[] parts = path.substring(1).split("/");
        switch (parts[0]) {
            case "featured":
                return searchCards(page, m -> m.lists.contains("F"));
            case "movies":
                return searchCards(page, m -> m.lists.contains("M"));
            case "himo":
                return movieCards(page, m -> m.lists.contains("H"));
            case "search":
                String title = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
                return searchCards(page, m -> m.title.toLowerCase(Locale.ROOT).contains(title));
            case "genre":
                String genre = parts.length > 1 ? parts[1] : "";
                return searchCards(page, m -> m.genres.stream().anyMatch(genre::equalsIgnoreCase));
            case "movie":
                return movie(parts, 2, this::mvssPage);
            case "watch":
                return parts.length == 3 && parts[2].equals("episode-0") ? movie(parts, 3, this::hiMoPage) : notFound();
            case "poster":
                return poster(parts.length > 1 ? parts[1] : "");
            case "vidembed.io":
                return movie(new String[] {"", query.getOrDefault("id", "")}, 2, m -> Response.html(200,
                        "<h1>" + m.title + "</h1><video autoplay src=\"" + playlist(m) + "\"></video>"));
            case "hls":
                return stream(parts);
            case "imdb.com":
                return imdb(parts, query);
            case "update.json":
                return update();
            case "update":
                return apk(parts.length > 1 ? parts[1].replace(".apk", "") : "");
            default:
                return notFound();
        }
    }

    private static Response notFound() {
        return Response.html(404, "<p>Not found</p>");
    }

    /** The data of one movie, from the data file. */
    public static Movie movie(String slug) throws IOException {
        return new StandInSite(Path.of("stubs/site")).find(m -> m.slug.equals(slug));
    }

    private Movie find(Predicate<Movie> which) {
        return movies.stream().filter(which).findFirst().orElse(null);
    }

    private Response movie(String[] parts, int length, java.util.function.Function<Movie, Response> page) {
        Movie movie = parts.length >= 2 && parts.length <= length ? find(m -> m.slug.equals(parts[1])) : null;
        return movie == null ? notFound() : page.apply(movie);
    }

    private List<Movie> page(int page, Predicate<Movie> which) {
        List<Movie> all = movies.stream().filter(which).toList();
        int from = Math.min(all.size(), Math.max(0, page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** Cards in the shape SearchItem reads: div.ml-item. */
    private Response searchCards(int page, Predicate<Movie> which) {
        StringBuilder html = new StringBuilder();
        for (Movie m : page(page, which)) {
            String link = (m.kind.equals("series") ? "/series/" : "/movie/") + m.slug;
            html.append("<div class=\"ml-item\"><a href=\"").append(link).append("\" title=\"").append(m.title)
                    .append("\"><img data-original=\"").append(BASE).append("/thumb?src=").append(m.poster()).append("\">");
            if (!m.quality.isEmpty()) {
                html.append("<span class=\"mli-quality\">").append(m.quality).append("</span>");
            }
            html.append("</a></div>");
        }
        return Response.html(200, html.toString());
    }

    /** Cards in the shape MovieItem reads: div.item-pelicula. */
    private Response movieCards(int page, Predicate<Movie> which) {
        StringBuilder html = new StringBuilder();
        for (Movie m : page(page, which)) {
            html.append("<div class=\"item-pelicula\"><a href=\"/watch/").append(m.slug)
                    .append("\"><div class=\"item-picture\"><figure><img src=\"")
                    .append(m.poster().substring("http:".length())).append("\"><span class=\"year\">").append(m.year)
                    .append("</span></figure></div><div class=\"item-detail\"><p>").append(m.title)
                    .append("</p></div></a></div>");
        }
        return Response.html(200, html.toString());
    }

    private static String embed(Movie m) {
        return "https://www.youtube.com/embed/" + m.trailer + "&t=5";
    }

    private static String streamPage(Movie m) {
        return BASE + "/vidembed.io/streaming.php?id=" + m.slug;
    }

    private static String playlist(Movie m) {
        return BASE + "/hls/" + m.slug + "/index.m3u8";
    }

    private Response mvssPage(Movie m) {
        return Response.html(200, "<h1>" + m.title + "</h1><input type=\"hidden\" value=\"" + embed(m) + "\">"
                + "<div class=\"desc\">" + m.story + "</div><p>Genres: " + String.join(", ", m.genres) + "</p>"
                + "<ul><li data-video=\"" + streamPage(m) + "\">Server 1</li></ul>"
                + "<a href=\"" + BASE + "/imdb.com/title/" + m.imdb + "/\">IMDb</a>");
    }

    private Response hiMoPage(Movie m) {
        return Response.html(200, "<h1>" + m.title + "</h1><div class=\"trailer\" youtube=\"" + embed(m) + "\"></div>"
                + "<p>Summary: " + m.story + "</p><p>Genre: " + String.join(", ", m.genres) + "</p>"
                + "<ul><li data-video=\"" + streamPage(m) + "\">Server 1</li></ul>");
    }

    private Response stream(String[] parts) {
        Movie movie = parts.length == 3 ? find(m -> m.slug.equals(parts[1])) : null;
        if (movie == null) {
            return notFound();
        }
        if (parts[2].equals("index.m3u8")) {
            return Response.text("application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n"
                    + "#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:2.0,\nsegment0.ts\n#EXT-X-ENDLIST\n");
        }
        if (!parts[2].equals("segment0.ts")) {
            return notFound();
        }
        // MPEG-TS null packets: a transport stream that carries nothing
        byte[] segment = new byte[188 * 16];
        Arrays.fill(segment, (byte) 0xFF);
        for (int at = 0; at < segment.length; at += 188) {
            segment[at] = 0x47;
            segment[at + 1] = 0x1F;
            segment[at + 3] = 0x10;
        }
        return new Response(200, "video/mp2t", segment);
    }

    private Response imdb(String[] parts, Map<String, String> query) {
        String what = parts.length > 1 ? parts[1] : "";
        String key = parts.length > 2 ? parts[2].replace(".html", "") : "";
        switch (what) {
            case "title":
                Movie m = find(x -> x.imdb.equals(key));
                return m == null ? notFound() : Response.html(200, "<h1>" + m.title + " (" + m.year + ") | Stand-in</h1>"
                        + "<div class=\"poster\">" + m.poster() + "@300</div><p class=\"plot\">Plot: " + m.story + "</p>");
            case "find":
                String title = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
                StringBuilder html = new StringBuilder();
                for (Movie x : movies) {
                    if (title.contains(x.title.toLowerCase(Locale.ROOT))) {
                        html.append("<p><a href=\"/title/").append(x.imdb).append("/\">").append(x.title)
                                .append(" (").append(x.year).append(")</a></p>");
                    }
                }
                return Response.html(200, html.toString());
            case "hay":
            case "vex":
                Movie found = find(x -> x.slug.equals(key));
                return found == null ? notFound()
                        : Response.html(200, "<a class=\"result\" href=\"/title/" + found.imdb + "/\">" + found.title + "</a>");
            default:
                return notFound();
        }
    }

    private String[] release() {
        String wanted = System.getProperty("standin.release");
        String[] newest = releases.get(0);
        for (String[] release : releases) {
            if (release[0].equals(wanted)) {
                return release;
            }
            if (compareVersions(release[0], newest[0]) > 0) {
                newest = release;
            }
        }
        return newest;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.parseInt(i < x.length ? x[i] : "0") - Integer.parseInt(i < y.length ? y[i] : "0");
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private Response update() {
        String[] r = release();
        return Response.text("application/json", "{\"version\":\"" + r[0] + "\",\"release\":\"" + r[1]
                + "\",\"log\":\"" + r[2].replace("\"", "\\\"") + "\",\"apk\":\"" + BASE + "/update/" + r[0] + ".apk\"}");
    }

    /** The release's package: a zip holding its notes and a filler entry, so the download takes several reads. */
    private Response apk(String version) throws IOException {
        String[] release = releases.stream().filter(r -> r[0].equals(version)).findFirst().orElse(null);
        if (release == null) {
            return notFound();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.setLevel(Deflater.NO_COMPRESSION);
            zip.putNextEntry(new ZipEntry("release.txt"));
            zip.write(String.join("\n", release).getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("filler.bin"));
            zip.write(new byte[48 * 1024]);
        }
        return new Response(200, "application/vnd.android.package-archive", bytes.toByteArray());
    }

    /** A placeholder poster: a solid PNG whose colour follows the movie's id. */
    private Response poster(String file) throws IOException {
        String id = file.split("-")[0];
        if (find(m -> m.id.equals(id)) == null) {
            return notFound();
        }
        int rgb = PALETTE[Integer.parseInt(id) % PALETTE.length];
        int width = 60;
        int height = 90;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        header.write(new byte[] {0, 0, 0, (byte) width, 0, 0, 0, (byte) height, 8, 2, 0, 0, 0});
        chunk(png, "IHDR", header.toByteArray());
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(compressed)) {
            raw.writeTo(deflater);
        }
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return new Response(200, "image/png", png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.write(new byte[] {(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        png.write(type.getBytes(StandardCharsets.US_ASCII));
        png.write(data);
        long sum = crc.getValue();
        png.write(new byte[] {(byte) (sum >> 24), (byte) (sum >> 16), (byte) (sum >> 8), (byte) sum});
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
