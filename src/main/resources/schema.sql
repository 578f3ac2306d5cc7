create table PRUEBA (identificador int, suma int);
