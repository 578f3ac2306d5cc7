package com.zenvafen.demo.controllers;

import java.sql.Date;

/**
 * Holds fields only, with no accessors.
 */
public class IPC {
    private int     idIpc;
    private int     anio;
    private Date    fechaReg;
    private String  usuario;
}
