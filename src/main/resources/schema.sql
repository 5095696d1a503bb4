-- Tables that the scriptlets' queries read (MariaDB), with only the columns they use.
CREATE TABLE IF NOT EXISTS sindicos (
    sindicos INT PRIMARY KEY,
    nome VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS condominios (
    condominios INT PRIMARY KEY,
    sindicos INT,
    rodape1 VARCHAR(200),
    rodape2 VARCHAR(200)
);

CREATE TABLE IF NOT EXISTS acordo (
    acordo INT PRIMARY KEY,
    tipoacordo VARCHAR(60),
    numparcelas INT,
    valortotal DECIMAL(12,2)
);

-- periodo is "MM/yyyy"
CREATE TABLE IF NOT EXISTS financeiro (
    periodo CHAR(7),
    condominios INT,
    credito DECIMAL(12,2),
    debito DECIMAL(12,2)
);
