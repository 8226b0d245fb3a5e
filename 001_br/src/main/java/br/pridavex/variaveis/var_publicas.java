/*
 * Holds the program's shared state as public static fields, with no methods: database driver and
 * connection strings, identifiers for the current operation, customer and installment, store
 * details, printer settings and payment amounts. Any class can read or overwrite them directly,
 * and values last for the life of the JVM.
 */
package br.pridavex.variaveis;

public class var_publicas {
     
     /**
      * The database user; config.apj's login and password replace these defaults at the start.
      */
     public static String login = "sysdba";
     public static String password = "masterkey";
     public static String JDBC_DRIVER = "org.firebirdsql.jdbc.FBDriver";  
     /**
      * Each of the three URLs targets a separate database file on the same local server and port.
      */
     public static String URL_BANCO_01 = "jdbc:firebirdsql:localhost/3050:C:\\SGC_NFE\\BCDADOS\\BANCO.fdb";//jdbc:firebirdsql:hostname[/port]:databasename
     public static String URL_BANCO_02 = "jdbc:firebirdsql:localhost/3050:C:\\FreeNFe\\Banco\\HMNFE.FDB";//jdbc:firebirdsql:hostname[/port]:databasename
     public static String URL_BANCO_03 = "jdbc:firebirdsql:localhost/3050:C:\\TSD\\Host\\HOST.fdb";//jdbc:firebirdsql:hostname[/port]:databasename
     
     public static String Id_Operacao;
     public static String Id_Cliente; 
     public static String Id_Parcela; 
     public static String valorop; 
     public static String Balanca;
     public static String StringGlobal; 
     public static String origem_backup;
     public static String destino_backup; 
     public static String backup_final;
     /**
      * Starts as "0" rather than null, so code that compares it before any setting is loaded still
      * gets a string.
      */
     public static String modelo_impressora = "0";
     public static String arquivotxt = "C:\\SGC_NFE\\Comprovante.txt";
     public static String nomefantasia;  
     public static String endereco; 
     public static String bairro; 
     public static String cidade;
     public static String telefone;
     public static String email;
     public static String porta_impressora;
     public static String TABELAS_VENDAS;
     public static String Telefone;
     public static String TipoPDV = "Varejo";
     /**
      * These two start empty instead of null, unlike most string fields here.
      */
     public static String NOMEGERAL = "";
     
     public static String SQL_GERAL = "";
     public static String TipoFormulario;
     public static String tipo_desc = "1";
     
     public static String organizacao;
     public static String CFOP;
     public static String CNPJ_CPF; 
     public static String SistemaFiscal;
     public static String VERSAO_ATUAL;
     
     /**
      * Int fields without an initializer start at 0; venda_aberta is also set to 0 explicitly.
      */
     public static int cod_operador; 
     public static int hora;
     public static int pesquisa = 2;
     public static int Sequencia; 
     public static int venda_aberta = 0;
     public static int evento;
     public static int Qtde_Linhas;
     public static String COD_PC;
     
     /**
      * Payment amounts start at 0.0 as doubles.
      */
     public static double DINHEIRO;
     public static double PIX;
     public static double CARTAO_CREDITO;
     public static double CARTAO_DEBITO;
     public static double TROCO;
     
}
