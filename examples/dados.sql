-- Example rows for the four tables. Loading them again replaces the earlier ones.
DELETE FROM financeiro;
DELETE FROM acordo;
DELETE FROM condominios;
DELETE FROM sindicos;

INSERT INTO sindicos VALUES (1, 'Maria Souza');
INSERT INTO condominios VALUES (1, 1, 'Condomínio Edifício Aurora', 'Rua das Flores, 100 - São Paulo');
INSERT INTO acordo VALUES (1, 'PARCELAS FIXAS COM BOLETO', 4, 1200.00), (2, 'PAGAMENTO À VISTA', 1, 500.00);
INSERT INTO financeiro VALUES
    ('05/2013', 1, 100.00, 0.00),
    ('05/2013', 1, 50.00, 30.00),
    ('06/2013', 1, 0.00, 80.00),
    ('05/2013', 2, 900.00, 0.00);
