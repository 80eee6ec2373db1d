/*
 * Answers HTTP GETs for stored decisions, explainability results and models as JSON. Each method
 * passes its path and query values to the storage service, and found turns the returned object
 * into a response.
 */
package org.kie.kogito.trusty.service.api;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.kie.kogito.trusty.storage.infinispan.TrustyStorageService;

/**
 * Reads back what the message consumers stored; an unknown key answers 404.
 */
@Path("/")
@Produces(MediaType.APPLICATION_JSON)
public class TrustyApi {
    @Inject
    TrustyStorageService storage;

    @GET
    @Path("executions/decisions/{executionId}")
    public Response getDecision(@PathParam("executionId") String executionId) {
        return found(storage.getDecision(executionId));
    }

    @GET
    @Path("executions/decisions/{executionId}/explainability")
    public Response getExplainabilityResult(@PathParam("executionId") String executionId) {
        return found(storage.getExplainabilityResult(executionId));
    }

    @GET
    @Path("models/{name}")
    public Response getModel(@PathParam("name") String name, @QueryParam("namespace") String namespace) {
        // A request without the namespace parameter passes null as the namespace.
        return found(storage.getModel(name, namespace));
    }

    private static Response found(Object entity) {
        // A 404 carries no body, and any other object is sent with 200, written as JSON because of
        // the class's declared media type.
        return entity == null ? Response.status(Response.Status.NOT_FOUND).build() : Response.ok(entity).build();
    }
}
