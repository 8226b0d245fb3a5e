/* HMNFE.FDB stand-in (var_publicas.URL_BANCO_02, Conexao_Externa).
   It stands in for the database of the FreeNFe program, which isn't here. It holds only what
   the code's SQL on the external connection names: the products that FrmCadastroProd
   updates through ProdutosFreeNfeDao when var_publicas.SistemaFiscal is "sim", and whose
   prices FrmAtualizaPrecosNFE lists by their last change (DATA_ALTERACAO).
   Created by scripts/firebird.sh with DEFAULT CHARACTER SET WIN1252. */

SET SQL DIALECT 3;

CREATE TABLE PRODUTO (
    ID                INTEGER NOT NULL,
    ID_GRUPO          INTEGER,
    ID_SUBGRUPO       INTEGER,
    ID_TRIBUTACAO     INTEGER,
    NCM               VARCHAR(10),
    CODIGO            VARCHAR(20),
    CODBAR            VARCHAR(20),
    DESCRICAO         VARCHAR(120),
    INFOCOMPLEMENTAR  VARCHAR(500),
    MARCA             VARCHAR(60),
    UNIDADE           VARCHAR(6),
    CUSTO             NUMERIC(15,4),
    PRECO             NUMERIC(15,4),
    DATA_ALTERACAO    DATE DEFAULT CURRENT_DATE,
    CONSTRAINT PK_PRODUTO PRIMARY KEY (ID)
);
COMMIT;
