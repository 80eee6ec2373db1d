/*
 * Describes four reactive-messaging mediator methods and hands them to
 * SmallRyeReactiveMessagingRecorder.registerMediators, together with the bean container read from
 * the startup context. deploy only allocates a slot array, and deploy_0 does the work in that
 * array. deploy_0 builds each QuarkusMediatorConfiguration in its own slot, copies the reference
 * into a second slot, and then collects those copies into one list. Three configurations are
 * subscribers on the incoming channels trusty-explainability-result, kogito-tracing-decision and
 * kogito-tracing-model, and one is a publisher on the outgoing channel
 * trusty-explainability-request. Any failure while loading classes or resolving enum names escapes
 * unchecked through sneakyThrow, so startup stops at the first error.
 */
package org.kie.kogito.trusty.service.startup;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;

public class SmallRyeReactiveMessagingProcessor$build_1203041350 implements StartupTask {
    @Override
    public void deploy( final StartupContext context ) {
        // Fifteen slots cover indices 0 to 14: the recorder sits in 0, each mediator takes three
        // slots from 1 to 12 (parameter types, configuration, alias), and the list and its alias
        // sit in 13 and 14.
        deploy_0( context, new Object[15]);
    }

    public void deploy_0( final StartupContext context, final Object[] slots) {
        try {
            // The list is created first but filled only after all four configurations are
            // complete, so registration sees them in the order result, decision, request, model.
            slots[13] = new ArrayList();
            // First mediator: a non-blocking subscriber whose handleMessage receives whole Message
            // objects from trusty-explainability-result and returns a CompletionStage. Its MANUAL
            // strategy leaves acknowledgment to the handler rather than the framework.
            slots[2] = new QuarkusMediatorConfiguration();
            // Loads Message through the thread's context class loader; a missing class throws
            // ClassNotFoundException, which reaches the catch below. The one-element array records
            // a handler with exactly one argument, matching Consumption MESSAGE.
            slots[1] = new Class[] {
                    Class.forName( "org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader() ) };
            ((QuarkusMediatorConfiguration) slots[2]).getIncoming().add( "trusty-explainability-result" );
            ((QuarkusMediatorConfiguration) slots[2]).setShape( Shape.valueOf( "SUBSCRIBER" ) );
            ((QuarkusMediatorConfiguration) slots[2])
                    .setParameterTypes( (Class[]) slots[1] );
            ((QuarkusMediatorConfiguration) slots[2]).setProduction( MediatorConfiguration.Production
                    .valueOf( "NONE" ) );
            ((QuarkusMediatorConfiguration) slots[2]).setMethodName( "handleMessage" );
            ((QuarkusMediatorConfiguration) slots[2]).setConsumption( MediatorConfiguration.Consumption
                    .valueOf( "MESSAGE" ) );
            ((QuarkusMediatorConfiguration) slots[2]).setUseBuilderTypes( Boolean.valueOf( false ) );
            ((QuarkusMediatorConfiguration) slots[2]).setBlocking( Boolean.valueOf( false ) );
            ((QuarkusMediatorConfiguration) slots[2]).setInvokerClass( (Class) Class.forName(
                    "org.kie.kogito.trusty.service.messaging.incoming.ExplainabilityResultConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e",
                    true, Thread.currentThread().getContextClassLoader() ) );
            ((QuarkusMediatorConfiguration) slots[2])
                    .setBlockingExecutionOrdered( Boolean.valueOf( false ) );
            ((QuarkusMediatorConfiguration) slots[2])
                    .setBeanId( "78f585f845ffb00a91dba22089d24b9ca5726b6e" );
            ((QuarkusMediatorConfiguration) slots[2])
                    .setReturnType( Class.forName( "java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader() ) );
            ((QuarkusMediatorConfiguration) slots[2])
                    .setAcknowledgment( Acknowledgment.Strategy.valueOf( "MANUAL" ) );
            // The alias in slot 3 is what goes into the list; slot 2 is not read again.
            slots[3] = slots[2];
            // Second mediator, built like the first but for kogito-tracing-decision, with its own
            // invoker class and bean id; slot 4 holds a separate parameter array rather than
            // reusing slot 1.
            slots[5] = new QuarkusMediatorConfiguration();
            slots[4] = new Class[] {
                    Class.forName( "org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader() ) };
            ((QuarkusMediatorConfiguration) slots[5]).getIncoming().add( "kogito-tracing-decision" );
            ((QuarkusMediatorConfiguration) slots[5]).setShape( Shape.valueOf( "SUBSCRIBER" ) );
            ((QuarkusMediatorConfiguration) slots[5])
                    .setParameterTypes( (Class[]) slots[4] );
            ((QuarkusMediatorConfiguration) slots[5]).setProduction( MediatorConfiguration.Production
                    .valueOf( "NONE" ) );
            ((QuarkusMediatorConfiguration) slots[5]).setMethodName( "handleMessage" );
            ((QuarkusMediatorConfiguration) slots[5]).setConsumption( MediatorConfiguration.Consumption
                    .valueOf( "MESSAGE" ) );
            ((QuarkusMediatorConfiguration) slots[5]).setUseBuilderTypes( Boolean.valueOf( false ) );
            ((QuarkusMediatorConfiguration) slots[5]).setBlocking( Boolean.valueOf( false ) );
            ((QuarkusMediatorConfiguration) slots[5]).setInvokerClass( (Class) Class.forName(
                    "org.kie.kogito.trusty.service.messaging.incoming.TraceEventConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e",
                    true, Thread.currentThread().getContextClassLoader() ) );
            ((QuarkusMediatorConfiguration) slots[5])
                    .setBlockingExecutionOrdered( Boolean.valueOf( false ) );
            ((QuarkusMediatorConfiguration) slots[5])
                    .setBeanId( "58fa6d00ef6c0320464bc46723941b2abaf0d45d" );
            ((QuarkusMediatorConfiguration) slots[5])
                    .setReturnType( Class.forName( "java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader() ) );
            ((QuarkusMediatorConfiguration) slots[5])
                    .setAcknowledgment( Acknowledgment.Strategy.valueOf( "MANUAL" ) );
            slots[6] = slots[5];
            // Third mediator has the reverse shape: a publisher on an outgoing channel, so it gets
            // no incoming entry and has consumption NONE. getEventPublisher takes no arguments and
            // returns a Publisher whose payloads are sent with POST_PROCESSING acknowledgment.
            slots[8] = new QuarkusMediatorConfiguration();
            slots[7] = new Class[0];
            ((QuarkusMediatorConfiguration) slots[8]).setOutgoing( "trusty-explainability-request" );
            ((QuarkusMediatorConfiguration) slots[8]).setShape( Shape.valueOf( "PUBLISHER" ) );
            ((QuarkusMediatorConfiguration) slots[8])
                    .setParameterTypes( (Class[]) slots[7] );
            ((QuarkusMediatorConfiguration) slots[8]).setProduction( MediatorConfiguration.Production
                    .valueOf( "STREAM_OF_PAYLOAD" ) );
            ((QuarkusMediatorConfiguration) slots[8]).setMethodName( "getEventPublisher" );
            ((QuarkusMediatorConfiguration) slots[8]).setConsumption( MediatorConfiguration.Consumption
                    .valueOf( "NONE" ) );
            ((QuarkusMediatorConfiguration) slots[8]).setUseBuilderTypes( Boolean.valueOf( false ) );
            ((QuarkusMediatorConfiguration) slots[8]).setBlocking( Boolean.valueOf( false ) );
            ((QuarkusMediatorConfiguration) slots[8]).setInvokerClass( (Class) Class.forName(
                    "org.kie.kogito.trusty.service.messaging.outgoing.ExplainabilityRequestProducer_SmallRyeMessagingInvoker_getEventPublisher_900018c9df90a8fd0913296f1e6ec84b55d4844e",
                    true, Thread.currentThread().getContextClassLoader() ) );
            ((QuarkusMediatorConfiguration) slots[8])
                    .setBlockingExecutionOrdered( Boolean.valueOf( false ) );
            ((QuarkusMediatorConfiguration) slots[8])
                    .setBeanId( "3146e790b4f75560dd131f6e3d4658b58da8ab6f" );
            ((QuarkusMediatorConfiguration) slots[8])
                    .setReturnType( Class.forName( "org.reactivestreams.Publisher", true, Thread.currentThread().getContextClassLoader() ) );
            ((QuarkusMediatorConfiguration) slots[8])
                    .setAcknowledgment( Acknowledgment.Strategy.valueOf( "POST_PROCESSING" ) );
            slots[9] = slots[8];
            // Fourth mediator mirrors the first two for the kogito-tracing-model channel.
            slots[11] = new QuarkusMediatorConfiguration();
            slots[10] = new Class[] {
                    Class.forName( "org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader() ) };
            ((QuarkusMediatorConfiguration) slots[11]).getIncoming().add( "kogito-tracing-model" );
            ((QuarkusMediatorConfiguration) slots[11]).setShape( Shape.valueOf( "SUBSCRIBER" ) );
            ((QuarkusMediatorConfiguration) slots[11])
                    .setParameterTypes( (Class[]) slots[10] );
            ((QuarkusMediatorConfiguration) slots[11]).setProduction( MediatorConfiguration.Production
                    .valueOf( "NONE" ) );
            ((QuarkusMediatorConfiguration) slots[11]).setMethodName( "handleMessage" );
            ((QuarkusMediatorConfiguration) slots[11]).setConsumption( MediatorConfiguration.Consumption
                    .valueOf( "MESSAGE" ) );
            ((QuarkusMediatorConfiguration) slots[11]).setUseBuilderTypes( Boolean.valueOf( false ) );
            ((QuarkusMediatorConfiguration) slots[11]).setBlocking( Boolean.valueOf( false ) );
            ((QuarkusMediatorConfiguration) slots[11]).setInvokerClass( (Class) Class.forName(
                    "org.kie.kogito.trusty.service.messaging.incoming.ModelEventConsumer_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e",
                    true, Thread.currentThread().getContextClassLoader() ) );
            ((QuarkusMediatorConfiguration) slots[11])
                    .setBlockingExecutionOrdered( Boolean.valueOf( false ) );
            ((QuarkusMediatorConfiguration) slots[11])
                    .setBeanId( "3d5061e9b51775cd5741949db7f4c9b7a0ba5113" );
            ((QuarkusMediatorConfiguration) slots[11])
                    .setReturnType( Class.forName( "java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader() ) );
            ((QuarkusMediatorConfiguration) slots[11])
                    .setAcknowledgment( Acknowledgment.Strategy.valueOf( "MANUAL" ) );
            slots[12] = slots[11];
            ( (Collection) slots[13] ).add( slots[3] );
            ( (Collection) slots[13] ).add( slots[6] );
            ( (Collection) slots[13] ).add( slots[9] );
            ( (Collection) slots[13] ).add( slots[12] );
            slots[14] = slots[13];
            // The BeanContainer under proxykey425 must already be in the context from an earlier
            // task; a value of another type makes the cast throw ClassCastException.
            slots[0] = new SmallRyeReactiveMessagingRecorder();
            ((SmallRyeReactiveMessagingRecorder) slots[0]).registerMediators(
                    (List) slots[14], (BeanContainer) context.getValue("proxykey425") );
        } catch ( Throwable _e ) {
            // sneakyThrow's generic return lets this method declare no throws clause while the
            // original exception, checked or not, propagates unwrapped; the call never returns,
            // and the throw keyword only satisfies reachability.
            throw sneakyThrow( _e );
        }
    }

    // Rethrows any throwable without declaring it
    private static < T extends Throwable > RuntimeException sneakyThrow( final Throwable x ) throws T {
        // The cast to T is erased at runtime, so it never fails and x is thrown as is.
        throw (T) x;
    }
}
