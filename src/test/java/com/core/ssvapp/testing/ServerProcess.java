package com.core.ssvapp.testing;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Runs the replacement server (stubs/server) on its sample world for this JVM: a child process
 * {@code java -cp <java.class.path> ssvserver.SsvServer stubs/server/world.json <folder>}, stopped at
 * JVM exit. The folder is the one that holds the hosts file named by -Djdk.net.hosts.file (target/server
 * when unset); the server writes its hosts file and trust store there before it listens, so call
 * {@link #ensureRunning()} before the app's first network call. A server already listening on
 * 127.0.0.1:443 is used as it is.
 */
public final class ServerProcess {

    private static boolean running;

    private ServerProcess() {
    }

    public static synchronized void ensureRunning() {
        if (running || listening()) {
            running = true;
            return;
        }
        String hosts = System.getProperty("jdk.net.hosts.file");
        File folder = hosts != null ? new File(hosts).getAbsoluteFile().getParentFile() : new File("target/server");
        folder.mkdirs();
        Process process;
        try {
            process = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                    "-cp", System.getProperty("java.class.path"), "ssvserver.SsvServer",
                    "stubs/server/world.json", folder.getPath())
                    .redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.appendTo(new File(folder, "server.log")))
                    .start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the server", e);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        long deadline = System.currentTimeMillis() + 60_000;
        while (!listening()) {
            if (!process.isAlive() || System.currentTimeMillis() > deadline) {
                process.destroy();
                throw new IllegalStateException("the server did not start; see " + new File(folder, "server.log"));
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        running = true;
    }

    private static boolean listening() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", 443), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
