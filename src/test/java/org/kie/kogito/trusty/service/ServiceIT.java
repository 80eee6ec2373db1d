/*
 * Integration tests of the packaged service run as a process. They cover startup and SIGTERM
 * shutdown as seen in its log, the OpenAPI document, the health endpoints and CORS preflight
 * handling. Tests that need their own settings start a private instance on a distinct port (8091,
 * 8092), so they don't collide with the shared one on 8089.
 */
package org.kie.kogito.trusty.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class ServiceIT {
    @Test
    void startsListensAndStopsCleanlyOnSigterm() throws Exception {
        TrustyService service = TrustyService.start(8091);
        assertTrue(service.log().contains("Listening on: http://0.0.0.0:8091"), service.log());
        // stop sends SIGTERM and waits up to 30 seconds. A false result means the process was
        // still alive.
        assertTrue(service.stop(), "still running after SIGTERM");
        assertTrue(service.log().contains("trusty-service stopped in"), service.log());
    }

    @Test
    void openApiListsTheRestApi() throws Exception {
        HttpResponse<String> response = TrustyService.shared().get("/openapi");
        assertEquals(200, response.statusCode());
        // The trailing colon requires each path to appear as a key in the YAML document, not
        // merely mentioned in text.
        for (String path : new String[] { "/executions/decisions/{executionId}:",
                "/executions/decisions/{executionId}/explainability:", "/models/{name}:" }) {
            assertTrue(response.body().contains(path), response.body());
        }
    }

    @Test
    void healthEndpointsAreUp() throws Exception {
        for (String path : new String[] { "/health", "/health/live", "/health/ready", "/health/group" }) {
            HttpResponse<String> response = TrustyService.shared().get(path);
            assertEquals(200, response.statusCode(), path);
            // The literal includes the space after the colon, so the check depends on how the
            // health response is formatted.
            assertTrue(response.body().contains("\"status\": \"UP\""), path + ": " + response.body());
        }
    }

    @Test
    void corsPreflightIsAnsweredOnlyWhenEnabled() throws Exception {
        TrustyService withCors = TrustyService.start(8092, "quarkus.http.cors=true");
        try {
            HttpResponse<String> allowed = withCors.send(preflight(withCors));
            assertEquals("http://other.example", allowed.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
            assertEquals("GET", allowed.headers().firstValue("Access-Control-Allow-Methods").orElse(null));
        } finally {
            withCors.stop();
        }
        TrustyService withoutCors = TrustyService.shared();
        assertFalse(withoutCors.send(preflight(withoutCors)).headers().firstValue("Access-Control-Allow-Origin").isPresent());
    }

    /**
     * Returns a builder rather than a request, so send can build it. The Origin differs from the
     * service's own, which makes this a cross-origin preflight asking for GET.
     */
    private static HttpRequest.Builder preflight(TrustyService service) {
        return service.request("/executions/decisions/any")
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://other.example")
                .header("Access-Control-Request-Method", "GET");
    }
}
