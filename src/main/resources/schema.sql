create table PRUEBA (identificador int auto_increment primary key, suma int);
