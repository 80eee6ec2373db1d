/*
 * Integration tests that drive the running service through the MQTT broker. Each test publishes a
 * JSON payload on a consumer's topic, reads it back over REST and compares the two as JSON trees,
 * so key order and spacing don't matter. All tests share one service instance, so each test
 * instance keeps its keys apart with a random id.
 */
package org.kie.kogito.trusty.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

class MessagingIT {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * JUnit creates a fresh instance for each test method by default, so each test gets its own
     * keys and never sees another test's stored data.
     */
    private final String id = UUID.randomUUID().toString();

    @Test
    void decisionIsStoredFieldForFieldAndItsExplanationRequested() throws Exception {
        TrustyService service = TrustyService.shared();
        // The payload is written with single quotes and turned into valid JSON by the replace. The
        // nested exception ends with cause null, so the test checks that a two-level cause chain
        // and an explicit null both survive storage.
        String decision = ("{'executionType':'DECISION','executionId':'" + id + "','executionTimestamp':1591000000000,"
                + "'hasSucceeded':true,'executorName':'tester','executedModelName':'LoanEligibility',"
                + "'inputs':[{'name':'Age','typeRef':'number','value':'30'}],"
                + "'outcomes':[{'outcomeId':'o1','outcomeName':'Eligible','evaluationStatus':'SUCCEEDED',"
                + "'outcomeResult':{'name':'Eligible','typeRef':'boolean','value':'true'},"
                + "'outcomeInputs':[{'name':'Age','typeRef':'number','value':'30'}],"
                + "'messages':[{'level':'WARNING','category':'DMN','type':'FEEL','sourceId':'n1','text':'careful',"
                + "'exception':{'className':'java.lang.IllegalStateException','message':'outer',"
                + "'cause':{'className':'java.lang.NullPointerException','message':'inner','cause':null}}}]}],"
                + "'executedModelNamespace':'https://example.org/dmn'}").replace('\'', '"');
        // The subscriber takes one message (-C 1) on the request topic and gives up after 30
        // seconds (-W 30). Errors are merged into stdout, so they would appear in the output
        // parsed below.
        Process requests = new ProcessBuilder("mosquitto_sub", "-t", "trusty-explainability-request", "-C", "1", "-W", "30")
                .redirectErrorStream(true).start();
        // This pause gives the subscriber time to connect before the stored decision triggers the
        // request, since the broker keeps nothing for late subscribers.
        Thread.sleep(500);

        String stored = service.publishUntilStored("kogito-tracing-decision", decision, "/executions/decisions/" + id).body();

        assertEquals(MAPPER.readTree(decision), MAPPER.readTree(stored));
        requests.waitFor(30, TimeUnit.SECONDS);
        // The expected request carries the execution id plus the decision's executedModelName and
        // executedModelNamespace, under the names modelName and modelNamespace.
        assertEquals(MAPPER.readTree("{\"executionId\":\"" + id + "\",\"modelName\":\"LoanEligibility\","
                + "\"modelNamespace\":\"https://example.org/dmn\"}"),
                MAPPER.readTree(new String(requests.getInputStream().readAllBytes())));
    }

    @Test
    void modelIsStoredAsSent() throws Exception {
        String model = "{\"name\":\"" + id + "\",\"namespace\":\"https://example.org/dmn\",\"definition\":\"<definitions/>\"}";
        String stored = TrustyService.shared()
                .publishUntilStored("kogito-tracing-model", model, "/models/" + id + "?namespace=https://example.org/dmn").body();
        assertEquals(MAPPER.readTree(model), MAPPER.readTree(stored));
    }

    @Test
    void explainabilityResultIsStoredAsSent() throws Exception {
        String result = "{\"executionId\":\"" + id + "\",\"status\":\"SUCCEEDED\","
                + "\"saliencies\":[{\"outcomeName\":\"Eligible\",\"featureImportance\":[{\"featureName\":\"Age\",\"score\":0.7}]}]}";
        String stored = TrustyService.shared().publishUntilStored("trusty-explainability-result", result,
                "/executions/decisions/" + id + "/explainability").body();
        assertEquals(MAPPER.readTree(result), MAPPER.readTree(stored));
    }

    @Test
    void malformedPayloadsAreDroppedAndTheChannelGoesOn() throws Exception {
        TrustyService service = TrustyService.shared();
        // Each row holds a topic, a malformed payload, a minimal valid payload and the REST path,
        // with %s taking the bad or good key. The malformed rows use a string where a list
        // belongs, a model without a namespace, and an array as the id.
        String[][] channels = {
                { "kogito-tracing-decision", "{\"executionId\":\"%s\",\"inputs\":\"not a list\"}",
                        "{\"executionId\":\"%s\"}", "/executions/decisions/%s" },
                { "kogito-tracing-model", "{\"name\":\"%s\"}",
                        "{\"name\":\"%s\",\"namespace\":\"ns\"}", "/models/%s?namespace=ns" },
                { "trusty-explainability-result", "{\"executionId\":[\"%s\"]}",
                        "{\"executionId\":\"%s\"}", "/executions/decisions/%s/explainability" } };
        for (String[] channel : channels) {
            String bad = id + "-bad";
            String good = id + "-good";
            TrustyService.publish(channel[0], "not JSON");
            TrustyService.publish(channel[0], String.format(channel[1], bad));
            // Finding the good payload stored after the two bad ones shows the consumer kept
            // going. The topic is passed as the failure message.
            assertEquals(200, service.publishUntilStored(channel[0], String.format(channel[2], good),
                    String.format(channel[3], good)).statusCode(), channel[0]);
            assertEquals(404, service.get(String.format(channel[3], bad)).statusCode(), channel[0]);
        }
    }

    @Test
    void unknownKeysAnswerNotFound() throws Exception {
        TrustyService service = TrustyService.shared();
        assertEquals(404, service.get("/executions/decisions/" + id).statusCode());
        assertEquals(404, service.get("/executions/decisions/" + id + "/explainability").statusCode());
        assertEquals(404, service.get("/models/" + id + "?namespace=ns").statusCode());
    }
}
