// Stand-in for the body-segmentation web service that PhotoTabFragment posts to: a small HTTP
// server on loopback. It reads the image_file part of the multipart body, makes the picture's
// background transparent (the pixels close in colour to the picture's corners) and answers
// {"body_image": "<base64 PNG>"}; a body without a readable picture gets 400 and a JSON error.
// api_key and api_secret are ignored.
package segment;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.imageio.ImageIO;

public class SegmentServer {
    public static final String PATH = "/humanbodypp/v2/segment";
    /** How far, summed over red, green and blue, a pixel may be from the corners' colour. */
    public static final int TOLERANCE = 60;
    public final HttpServer server;

    /** Starts the server on a free loopback port. */
    public SegmentServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        // Only the image_file part is read, so a request that sends its picture as image_url or
        // image_base64 gets the 400 below in this stub, whereas the real service accepts either of
        // those in place of image_file.
        byte[] picture = part(body, type.substring(type.indexOf("boundary=") + 9), "image_file");
        BufferedImage image = picture == null ? null : ImageIO.read(new ByteArrayInputStream(picture));
        if (image == null) {
            reply(exchange, 400, "{\"error_message\": \"IMAGE_ERROR_UNSUPPORTED_FORMAT: image_file\"}");
            return;
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(clearBackground(image), "png", png);
        reply(exchange, 200, "{\"body_image\": \"" + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}");
    }

    /** The bytes of the named part of a multipart body, or null when it has none. */
    static byte[] part(byte[] body, String boundary, String name) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] header = ("name=\"" + name + "\"").getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, header, 0);
        int start = at < 0 ? -1 : indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
        int end = start < 0 ? -1 : indexOf(body, delimiter, start);
        return end < 0 ? null : Arrays.copyOfRange(body, start + 4, end - 2);
    }

    static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = from; i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A copy with every pixel close to the average corner colour made transparent. */
    static BufferedImage clearBackground(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        int[] corners = {image.getRGB(0, 0), image.getRGB(w - 1, 0), image.getRGB(0, h - 1), image.getRGB(w - 1, h - 1)};
        int[] background = new int[3];
        for (int corner : corners) {
            for (int c = 0; c < 3; c++) {
                background[c] += ((corner >> (16 - 8 * c)) & 255) / 4;
            }
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                int distance = 0;
                for (int c = 0; c < 3; c++) {
                    distance += Math.abs(((rgb >> (16 - 8 * c)) & 255) - background[c]);
                }
                out.setRGB(x, y, distance <= TOLERANCE ? 0 : rgb | 0xff000000);
            }
        }
        return out;
    }

    static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
