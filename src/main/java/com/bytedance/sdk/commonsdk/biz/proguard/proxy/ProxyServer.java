package com.bytedance.sdk.commonsdk.biz.proguard.proxy;

import com.bytedance.sdk.commonsdk.biz.proguard.cache.CacheTrimTask;
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid2.DeviceIdAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.network.LocalProxySelector;
import com.bytedance.sdk.commonsdk.biz.proguard.network.NetworkClient;
import com.bytedance.sdk.commonsdk.biz.proguard.task.TaskDispatcher;
import com.danikula.videocache.ProxyCacheException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Local HTTP proxy that plays videos while caching them: a player asks
 * http://127.0.0.1:port/<encoded url>, the proxy answers from the cache folder of client and
 * fetches what is missing from the source, appending it to "<name>.download" until the file is
 * complete and renamed to "<name>". TaskDispatcher kind 14 runs the accept loop, kind 13 serves
 * one connection.
 */
public final class ProxyServer {
    /**
     * Chunk size for every copy loop and for skipFully; each read moves at most 8192 bytes.
     */
    private static final int BUFFER_SIZE = 8 * 1024;

    /**
     * Supplies cacheDir, which holds both the partial and the complete files, and
     * backgroundExecutor, whose executor runs the trim tasks.
     */
    public final NetworkClient client;
    public final ServerSocket serverSocket;
    /**
     * The port the system picked at bind time, since the socket is bound to port 0.
     */
    public final int port;
    /**
     * A fixed pool of eight threads; the constructor shuts it down when startup fails.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(8);
    /**
     * One Clients handler per source url, in a concurrent map so that getClients and
     * onSocketClosed can run at the same time without locking.
     */
    private final Map<String, Clients> clients = new ConcurrentHashMap<>();

    public ProxyServer(NetworkClient client) {
        this.client = client;
        try {
            // Port 0 asks the system for any free port, with a backlog of 8; binding to loopback
            // keeps the server off other interfaces.
            this.serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            this.port = this.serverSocket.getLocalPort();
            // When no default selector is installed, nothing is wrapped.
            ProxySelector defaultSelector = ProxySelector.getDefault();
            if (defaultSelector != null) {
                // Requests to the proxy itself must never go through a system proxy.
                ProxySelector.setDefault(new LocalProxySelector(defaultSelector, this.port));
            }
            // The latch is handed to the kind-14 task, and await blocks the constructor until that
            // task counts it down.
            CountDownLatch started = new CountDownLatch(1);
            Thread waitThread = new Thread(new TaskDispatcher(this, started, 14), "video-cache-proxy");
            // As a daemon thread, the accept loop does not keep the process alive.
            waitThread.setDaemon(true);
            waitThread.start();
            started.await();
        } catch (IOException | InterruptedException e) {
            // A failed start leaves no usable server, so the pool is stopped and the failure is
            // rethrown unchecked with its cause attached.
            this.executor.shutdown();
            throw new IllegalStateException("Error starting local proxy server", e);
        }
    }

    /** The handler of all connections for one source url. */
    public Clients getClients(String url) {
        // The look-up comes first, then putIfAbsent. If two threads create a handler for the same
        // url at once, the losing instance is discarded and both callers get the one that went in
        // first.
        Clients result = this.clients.get(url);
        if (result == null) {
            Clients created = new Clients(url);
            result = this.clients.putIfAbsent(url, created);
            if (result == null) {
                result = created;
            }
        }
        return result;
    }

    /** Drops the handlers that no longer serve any connection. */
    public void onSocketClosed() {
        Iterator<Map.Entry<String, Clients>> iterator = this.clients.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Clients> entry = iterator.next();
            // Only an idle handler (active 0) is retired, and the switch to -1 is atomic. A
            // request that has already counted itself in keeps its handler, while a later request
            // sees -1 and moves to a fresh handler.
            if (entry.getValue().active.compareAndSet(0, -1)) {
                // The two-argument remove deletes the entry only if the url still maps to this
                // very handler, so a newer handler stays in place.
                this.clients.remove(entry.getKey(), entry.getValue());
            }
        }
    }

    /** Shuts both directions and closes; failures of an already closed socket are ignored. */
    public static void closeSocket(Socket socket) {
        // Each step has its own try, so a failure on one direction still lets the later steps run.
        try {
            if (!socket.isInputShutdown()) {
                socket.shutdownInput();
            }
        } catch (IOException ignored) {
        }
        try {
            if (!socket.isOutputShutdown()) {
                socket.shutdownOutput();
            }
        } catch (IOException ignored) {
        }
        try {
            if (!socket.isClosed()) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
    }

    /** Serves the connections for one source url; only one of them downloads at a time. */
    public final class Clients {
        /**
         * The source url, which is also hashed into the cache file name.
         */
        public final String url;
        /**
         * Number of requests being served. -1 marks a handler retired by onSocketClosed; the loop
         * in processRequest never counts up from a negative value.
         */
        final AtomicInteger active = new AtomicInteger();

        Clients(String url) {
            this.url = url;
        }

        public void processRequest(ProxyRequest request, Socket socket) throws ProxyCacheException, IOException {
            int count;
            // The compare-and-set loop increments only from a non-negative value and retries if
            // another thread changed the count in between.
            do {
                count = this.active.get();
                if (count < 0) {
                    // This handler has been dropped; serve through the one registered for the url.
                    ProxyServer.this.clients.remove(this.url, this);
                    // Hands the request to the registered handler; getClients creates a new one if
                    // none is registered.
                    getClients(this.url).processRequest(request, socket);
                    return;
                }
            } while (!this.active.compareAndSet(count, count + 1));
            // The finally below undoes the increment on every path, including early returns and
            // exceptions.
            try {
                OutputStream out = new BufferedOutputStream(socket.getOutputStream());
                // The partial and complete files share one hashed name; the partial one adds the
                // .download suffix.
                String name = DeviceIdAdapter.hashFileName(this.url);
                File complete = new File(client.cacheDir, name);
                File download = new File(client.cacheDir, name + ".download");
                // A finished file is served from disk without contacting the source, then handed
                // to the trim task.
                if (complete.exists()) {
                    serveFile(complete, request, out);
                    touch(complete);
                    return;
                }
                // Example: with 1000 bytes cached, a request at offset 500 goes to download, while
                // one at offset 2000 goes to passThrough and leaves the cache unchanged.
                long cached = download.exists() ? download.length() : 0L;
                if (request.rangeOffset > cached) {
                    // Far ahead of the cache: stream straight from the source without caching.
                    passThrough(request, out);
                    return;
                }
                // The lock lets only one download per url run at a time. download re-reads the
                // file length after taking the lock, because another request may have appended to
                // it meanwhile.
                synchronized (this) {
                    download(request, out, complete, download);
                }
            } finally {
                this.active.decrementAndGet();
            }
        }

        private void serveFile(File file, ProxyRequest request, OutputStream out) throws IOException {
            long total = file.length();
            // A cached file has no known mime type, so its head carries no Content-Type.
            writeHead(out, request, total, null);
            RandomAccessFile in = new RandomAccessFile(file, "r");
            try {
                // An offset past the end is clamped to the file length, so only the head is sent.
                in.seek(Math.min(request.rangeOffset, total));
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.flush();
            } finally {
                in.close();
            }
        }

        private void passThrough(ProxyRequest request, OutputStream out) throws ProxyCacheException, IOException {
            // The source is asked from the player's offset, and nothing is written to the cache.
            HttpURLConnection connection = open(request.rangeOffset);
            try {
                long total = totalLength(connection, request.rangeOffset);
                writeHead(out, request, total, connection.getContentType());
                InputStream in = connection.getInputStream();
                // A 200 answer means the source ignored the Range header, so the bytes before the
                // offset are read and dropped.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    skipFully(in, request.rangeOffset);
                }
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.flush();
            } finally {
                connection.disconnect();
            }
        }

        /**
         * Sends the cached bytes from the asked offset, then streams the remainder from the source
         * while appending it to the partial file. Once the file reaches the source length, it is
         * renamed to the complete name.
         */
        private void download(ProxyRequest request, OutputStream out, File complete, File download) throws ProxyCacheException, IOException {
            File dir = download.getParentFile();
            // The download fails only when mkdirs returns false and the folder is still missing.
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new ProxyCacheException("Cache folder can't be created: " + dir);
            }
            // Mode rw creates the partial file if it does not exist yet.
            RandomAccessFile file = new RandomAccessFile(download, "rw");
            HttpURLConnection connection = null;
            try {
                // This length, read under the lock and not the player's offset, is where the
                // source request starts.
                long cached = file.length();
                connection = open(cached);
                // The head goes out before any body byte, and its Content-Length counts from the
                // player's offset.
                long total = totalLength(connection, cached);
                writeHead(out, request, total, connection.getContentType());
                byte[] buffer = new byte[BUFFER_SIZE];
                // First the bytes already on disk, from the asked offset on.
                file.seek(request.rangeOffset);
                long position = request.rangeOffset;
                int read;
                // Example: with 1000 bytes cached and offset 500, one read of 500 bytes is sent.
                // When the offset equals the cached length, this loop does nothing.
                while (position < cached && (read = file.read(buffer, 0, (int) Math.min(buffer.length, cached - position))) != -1) {
                    out.write(buffer, 0, read);
                    position += read;
                }
                // Then the rest from the source, appended to the file as it is sent.
                InputStream in = connection.getInputStream();
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // The source ignored the range and sends from the start.
                    skipFully(in, cached);
                }
                // The reads above moved the file pointer, so writing restarts at the old end of
                // the file.
                file.seek(cached);
                while ((read = in.read(buffer)) != -1) {
                    file.write(buffer, 0, read);
                    out.write(buffer, 0, read);
                }
                out.flush();
                // An unknown total (-1) counts as complete once the source stream ends.
                if (total < 0 || file.length() >= total) {
                    // Closing here and again in finally is harmless, because the second close has
                    // no effect.
                    file.close();
                    // If the rename fails, the file stays a partial one and no trim is scheduled.
                    if (download.renameTo(complete)) {
                        touch(complete);
                    }
                }
            } finally {
                try {
                    file.close();
                } catch (IOException ignored) {
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /**
         * Connects and checks the status here, so callers only ever receive a 200 or 206
         * connection.
         */
        private HttpURLConnection open(long offset) throws ProxyCacheException {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // Offset 0 sends no Range header and asks for the whole body.
                if (offset > 0) {
                    connection.setRequestProperty("Range", "bytes=" + offset + "-");
                }
                // getResponseCode performs the request, so the timeouts set above apply to it.
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                    connection.disconnect();
                    throw new ProxyCacheException("Source answered " + code + " for " + this.url);
                }
                return connection;
            } catch (IOException e) {
                throw new ProxyCacheException("Error opening connection for " + this.url + " with offset " + offset, e);
            }
        }

        /** The whole source length, or -1 when the source does not tell. */
        private long totalLength(HttpURLConnection connection, long offset) throws IOException {
            // This is -1 when the source sends no Content-Length.
            long length = connection.getContentLengthLong();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
                String range = connection.getHeaderField("Content-Range");
                if (range != null && range.lastIndexOf('/') >= 0) {
                    try {
                        // Example: Content-Range "bytes 1000-4999/5000" gives 5000.
                        return Long.parseLong(range.substring(range.lastIndexOf('/') + 1).trim());
                    } catch (NumberFormatException ignored) {
                    }
                }
                // In the fallback, Content-Length counts only the bytes after the offset; for
                // example, 4000 from offset 1000 gives 5000.
                return length < 0 ? -1 : length + offset;
            }
            return length;
        }

        private void writeHead(OutputStream out, ProxyRequest request, long total, String mime) throws IOException {
            StringBuilder head = new StringBuilder();
            // The status follows the player's request, not the source's answer: a request with a
            // Range header always gets 206.
            head.append(request.partial ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n");
            head.append("Accept-Ranges: bytes\r\n");
            if (total >= 0) {
                // Example: total 5000 and offset 1000 give Content-Length 4000 and Content-Range
                // bytes 1000-4999/5000. When the total is unknown, neither header is sent.
                head.append("Content-Length: ").append(total - request.rangeOffset).append("\r\n");
                if (request.partial) {
                    head.append("Content-Range: bytes ").append(request.rangeOffset).append('-').append(total - 1).append('/').append(total).append("\r\n");
                }
            }
            if (mime != null && !mime.isEmpty()) {
                head.append("Content-Type: ").append(mime).append("\r\n");
            }
            // The blank line ends the head, and the body bytes follow directly.
            head.append("\r\n");
            out.write(head.toString().getBytes("UTF-8"));
        }

        /**
         * The trim is queued on the client's background executor, not run here, so the connection
         * thread does not wait for it.
         */
        private void touch(File file) {
            ((ExecutorService) client.backgroundExecutor.executor).submit(new CacheTrimTask(client.backgroundExecutor, file));
        }
    }

    /**
     * Reads and discards count bytes. If the source ends early, it raises an IOException rather
     * than leaving the stream at the wrong position.
     */
    private static void skipFully(InputStream in, long count) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long left = count;
        while (left > 0) {
            // Example: a count of 20000 takes reads of at most 8192, 8192 and 3616 bytes, or more
            // reads if the stream returns less each time.
            int read = in.read(buffer, 0, (int) Math.min(buffer.length, left));
            if (read == -1) {
                throw new IOException("Source ended before offset " + count);
            }
            left -= read;
        }
    }
}
