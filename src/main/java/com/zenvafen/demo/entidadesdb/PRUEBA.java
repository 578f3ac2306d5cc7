/*
 * Maps the PRUEBA table to a JPA entity with a database-generated identifier and an integer
 * counter column; Lombok @Data supplies the accessors, equals, hashCode and toString.
 */
package com.zenvafen.demo.entidadesdb;

import io.swagger.annotations.ApiParam;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity
@Table(name = "PRUEBA")
public class PRUEBA {

    /**
     * IDENTITY leaves the key null until the database assigns it on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "identificador")
    @ApiParam(value = "Este campo es un valor estandar ya existente y sera usado como identificador.",
            name = "idIpc", type = "int", required = true, example = "1")
    private Integer identificador;

    /**
     * Primitive int, so a newly built entity starts with suma at 0.
     */
    @Column(name = "suma")
    @ApiParam(value = "Este campo es el valor del IPC referenciado",
            name = "valor", type = "int", required = true, example = "1000")
    private int suma;
}
