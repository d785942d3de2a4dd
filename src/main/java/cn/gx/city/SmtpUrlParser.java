/*
 * Turns an smtp: or SMTP: request URL into an SmtpMessage of recipients, subject and body,
 * returning null otherwise, including for mixed-case prefixes such as Smtp:.
 */
package cn.gx.city;

public final class SmtpUrlParser extends UrlParser {

    @Override
    public SmtpMessage parse(Request request) {
        String requestUrl = toUrlString(request);
        if (requestUrl.startsWith("smtp:") || requestUrl.startsWith("SMTP:")) {
            String emails = requestUrl.substring(5);
            String subject = null;
            String body = null;
            // The first colon ends the recipients and the next ends the subject: 'to:Hi:Body:more'
            // gives emails 'to', subject 'Hi', body 'Body:more'.
            int pos = emails.indexOf(':');
            if (pos >= 0) {
                subject = emails.substring(pos+1);
                emails = emails.substring(0, pos);
                pos = subject.indexOf(':');
                if (pos >= 0) {
                    body = subject.substring(pos+1);
                    subject = subject.substring(0, pos);
                }
            }
            String[] emailArray = new String[] { emails };
            return new SmtpMessage(emailArray, null, null, subject, body);
        }
        return null;
    }
}
