/*
 * Spring Data repository for PRUEBA that adds three custom queries to standard CRUD; the two
 * modifying ones run native SQL inside their own transactions.
 */
package com.zenvafen.demo.repositorio;

import com.zenvafen.demo.entidadesdb.PRUEBA;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface PruebRepositorio extends CrudRepository<PRUEBA, Integer> {

    @Query("select p.identificador from PRUEBA p")
    String consultarPruebas();

    @Transactional
    @Modifying
    @Query(value = "update PRUEBA SET SUMA = SUMA + 1 where identificador = 1", nativeQuery = true)
    void actualizar();

    @Transactional
    @Modifying
    @Query(value = "insert into PRUEBA (suma) values (1)", nativeQuery = true)
    void insertar();
}
