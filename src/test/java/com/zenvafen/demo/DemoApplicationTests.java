/*
 * Runs the whole application on a random port and checks its HTTP endpoints, the message path from
 * the posted body through the sink into the PRUEBA table, and the repository. The in-memory
 * partition records each checkpointed event in a list, which the message tests read. Those tests
 * take counts before they act and assert on the change, because the context is shared across
 * tests.
 */
package com.zenvafen.demo;

import static org.assertj.core.api.Assertions.assertThat;

import com.microsoft.azure.eventprocessorhost.LocalEventHubConfiguration.LocalPartition;
import com.zenvafen.demo.entidadesdb.PRUEBA;
import com.zenvafen.demo.repositorio.PruebRepositorio;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The real server listens on a random port, and TestRestTemplate resolves relative paths such as
 * "/messages" against it.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DemoApplicationTests {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private LocalPartition partition;

    @Autowired
    private PruebRepositorio repositorio;

    @Test
    void consultaIpcAnswersHolaMundo() {
        assertThat(rest.getForObject("/api/libranza/consulta_ipc", String.class)).isEqualTo("Hola Mundo");
    }

    @Test
    void errorAnswersInvalidRequestWithTheSystemCode() {
        ResponseEntity<String> answer = rest.getForEntity("/api/libranza/error/SYS-042", String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
        assertThat(answer.getBody()).contains("\"message\":\"SYS-042\"");
    }

    @Test
    void eachPostedMessageReachesTheSinkAndIsInsertedThenCheckpointed() {
        // Deltas make the test independent of earlier inserts. For example, 5 rows before two
        // posts must become 7.
        int rows = rows();
        int checkpoints = partition.getCheckpoints().size();
        assertThat(rest.postForObject("/messages", "primero", String.class)).isEqualTo("primero");
        assertThat(rest.postForObject("/messages", "segundo", String.class)).isEqualTo("segundo");
        assertThat(rows()).isEqualTo(rows + 2);
        assertThat(partition.getCheckpoints()).hasSize(checkpoints + 2);
    }

    @Test
    void aFailedInsertLeavesTheMessageUncheckpointed() {
        int checkpoints = partition.getCheckpoints().size();
        // With the table renamed, the insert fails. The finally block restores the name, so later
        // tests still find the table even if the post throws.
        jdbc.execute("alter table PRUEBA rename to PRUEBA_AUSENTE");
        try {
            rest.postForObject("/messages", "sin tabla", String.class);
        } finally {
            jdbc.execute("alter table PRUEBA_AUSENTE rename to PRUEBA");
        }
        // An unchanged count shows that a failed insert is never checkpointed.
        assertThat(partition.getCheckpoints()).hasSize(checkpoints);
    }

    @Test
    void theRepositorySavesAndFindsByTheGeneratedId() {
        PRUEBA prueba = repositorio.save(new PRUEBA());
        assertThat(repositorio.findById(prueba.getIdentificador())).isPresent();
    }

    private int rows() {
        return jdbc.queryForObject("select count(*) from PRUEBA", Integer.class);
    }
}
