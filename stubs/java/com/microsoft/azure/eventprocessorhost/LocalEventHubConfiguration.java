// Stand-in for Azure Event Hubs, a cloud server that can't be reached: the binder sends and subscribes
// through the library's own in-memory hub, on one partition whose checkpoints are kept here instead of in
// Azure Storage. Lives in this package because PartitionContext's constructor is package-private.
package com.microsoft.azure.eventprocessorhost;

import com.microsoft.azure.eventhubs.EventData;
import com.microsoft.azure.spring.cloud.autoconfigure.eventhub.AzureEventHubAutoConfiguration;
import com.microsoft.azure.spring.integration.eventhub.api.EventHubOperation;
import com.microsoft.azure.spring.integration.eventhub.support.EventHubTestOperation;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@AutoConfigureBefore(AzureEventHubAutoConfiguration.class)
public class LocalEventHubConfiguration {

    @Bean
    public LocalPartition localPartition() {
        return new LocalPartition();
    }

    @Bean
    public EventHubOperation eventHubOperation(LocalPartition partition) {
        return new EventHubTestOperation(null, () -> partition);
    }

    public static class LocalPartition extends PartitionContext {
        private final List<EventData> checkpoints = new CopyOnWriteArrayList<>();

        LocalPartition() {
            super(null, "0");
        }

        @Override
        public CompletableFuture<Void> checkpoint(EventData event) {
            checkpoints.add(event);
            return CompletableFuture.completedFuture(null);
        }

        public List<EventData> getCheckpoints() {
            return checkpoints;
        }
    }
}
