package org.kie.kogito.trusty.service;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The packaged service, started as a user starts it (java -jar with -D settings), with the broker
 * and the Hot Rod server that .ci/run starts beside it.
 */
final class TrustyService {
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private static TrustyService shared;

    private final int port;
    private final Process process;
    private final Path log;

    private TrustyService(int port, Process process, Path log) {
        this.port = port;
        this.process = process;
        this.log = log;
    }

    /** One instance for the tests that need no settings of their own, stopped with the JVM. */
    static synchronized TrustyService shared() throws Exception {
        if (shared == null) {
            shared = start(8089);
            // destroy sends SIGTERM, so the service can stop cleanly when the test JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(shared.process::destroy));
        }
        return shared;
    }

    static TrustyService start(int port, String... settings) throws Exception {
        // Uses the Java that runs the tests.
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
                "-Dquarkus.http.port=" + port));
        for (String setting : settings) {
            command.add("-D" + setting);
        }
        // Settings must come before -jar: arguments after the jar go to the application instead of
        // becoming system properties.
        command.addAll(List.of("-jar", "target/trusty-service-1.0-SNAPSHOT-runner.jar"));
        Path log = Files.createTempFile("trusty-service", ".log");
        TrustyService service = new TrustyService(port,
                new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start(), log);
        // Up to 150 polls 200 ms apart, about 30 s, and no more once the process has died.
        for (int i = 0; i < 150 && service.process.isAlive(); i++) {
            try {
                if (service.get("/health").statusCode() == 200) {
                    return service;
                }
            } catch (IOException notYet) {
                // not listening yet
            }
            Thread.sleep(200);
        }
        // Destroyed before throwing, so a failed start leaves no process holding the port.
        service.process.destroy();
        throw new IllegalStateException("The service did not start:\n" + service.log());
    }

    HttpResponse<String> get(String path) throws Exception {
        return send(request(path));
    }

    HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(URI.create("http://localhost:" + port + path));
    }

    HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    String log() throws IOException {
        return Files.readString(log);
    }

    /** Sends SIGTERM and waits for the process to end. */
    boolean stop() throws InterruptedException {
        process.destroy();
        return process.waitFor(30, TimeUnit.SECONDS);
    }

    static void publish(String topic, String payload) throws Exception {
        // inheritIO shows mosquitto_pub's errors in the test output, and a nonzero exit fails at
        // once.
        Process publisher = new ProcessBuilder("mosquitto_pub", "-t", topic, "-m", payload).inheritIO().start();
        if (publisher.waitFor() != 0) {
            throw new IllegalStateException("mosquitto_pub failed");
        }
    }

    /**
     * Publishes the payload until GET path finds what it stored: the consumers subscribe a moment
     * after the service answers /health, and the broker keeps nothing for late subscribers.
     */
    HttpResponse<String> publishUntilStored(String topic, String payload, String path) throws Exception {
        HttpResponse<String> response = null;
        // 10 publishes, each followed by 10 polls 100 ms apart, about 10 s in all. Without a 200
        // the last response is returned for the caller to assert on. A repeated store overwrites
        // the same key.
        for (int attempt = 0; attempt < 10; attempt++) {
            publish(topic, payload);
            for (int poll = 0; poll < 10; poll++) {
                Thread.sleep(100);
                response = get(path);
                if (response.statusCode() == 200) {
                    return response;
                }
            }
        }
        return response;
    }
}
